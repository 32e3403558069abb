/*
 * Produces a value on demand, with kind picking one of six branches; kind 1 and any unlisted kind
 * run an action and return Unit instead of a value.
 */
package net.soltezo

import androidx.activity.OnBackPressedDispatcher

import java.security.cert.X509Certificate

/** Deferred value whose work is selected by [kind]. */
class ValueProvider(
  val source: Any?,
  val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      // Throws when the connection has no handshake, and casts each certificate to
      // X509Certificate.
      0 -> return (source as Connection).handshake!!
        .peerCertificates
        .map { it as X509Certificate }
      1 -> {
        (source as L3.c_2)
          .c()
        return Unit
      }
      2 -> return (source as I5.a_2)
        .get() as o4.f_2
      3 -> return source as P4.b_2.a_2
      4 -> {
        val holder = source as B0.c_2
        return M5.a_2(holder.c as S4.a_2, holder.d as I4.d_2)
      }
      else -> {
        (source as OnBackPressedDispatcher)
          .onBackPressed()
        return Unit
      }
    }
  }
}
