/*
 * Runs one deferred job picked by kind. Kind 0 passes the address host and the peer certificates
 * to the source's b; any other kind creates a view instead.
 */
package net.soltezo

import U3.X

import V4.C0_2

import okhttp3.Address
import okhttp3.Handshake

/** Deferred computation whose work is selected by [kind]. */
class LazyInvoker(
  val source: Any?,
  val extra: Any?,
  val target: Any?,
  val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        // Throws NullPointerException when the source's b is null.
        val cleaner = (source as z6.g_2).b!!
        val certificates = (extra as Handshake).peerCertificates
        return cleaner.a((target as Address).url.host, certificates)
      }
      else -> return (source as X).c.createView(extra as C0_2?, target as R3.m_2?)
    }
  }
}
