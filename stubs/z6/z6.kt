// Stand-in for library HTTP types: address, URL, handshake, pinner, call, event listener factory, which no registry serves: only the members the project calls.
package z6

import java.net.ProxySelector
import java.net.URI
import java.security.cert.Certificate

/** A URL: [d] is its host. */
class Url(
  val d: String,
) {
  fun i(): URI = URI("http://$d/")
}

class a_2(
  val h: Url,
  val g: ProxySelector,
)

/** A handshake and the certificates the peer sent. */
class r_2(
  private val peerCertificates: List<Certificate>,
) {
  fun a(): List<Certificate> = peerCertificates
}

interface CertificateChainCleaner {
  fun a(
    hostname: String,
    chain: List<Certificate>,
  ): List<Certificate>
}

/** A certificate pinner and its chain cleaner, null when it has none. */
class g_2(
  val b: CertificateChainCleaner?,
)

class e_2

class `o_2$a`
