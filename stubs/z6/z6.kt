// Stand-in for the library's certificate pinner and its chain cleaner: the real pinner keeps its
// cleaner internal, so no served build lets the project read it. Only the members the project calls.
package z6

import java.security.cert.Certificate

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
