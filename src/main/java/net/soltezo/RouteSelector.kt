package net.soltezo

import java.net.Proxy

/**
 * Holds the proxies to try for an address and the routes set aside to be tried last.
 */
class RouteSelector(
  val address: z6.a_2,
  val routeDatabase: TagStore,
  val call: z6.e_2,
  val eventListener: z6.`o_2$a`,
) {
  /* State for negotiating the next proxy to use. */
  var proxies: List<Proxy> = emptyList()
  var lastProxy: Any? = emptyList<Any>()
  var nextProxyIndex: Int = 0

  /** Routes set aside to be tried last. */
  val postponedRoutes = ArrayList<Any>()

  init {
    val url = address.h
    val uri = url.i()
    // After init, proxies always holds at least one entry. A missing host or a null or empty
    // selector result all fall back to a single NO_PROXY.
    proxies =
      if (uri.host == null) {
        // Without a host there is nothing to ask the proxy selector about.
        A6.c_2.k(arrayOf(Proxy.NO_PROXY))
      } else {
        val proxiesOrNull = address.g.select(uri)
        if (!proxiesOrNull.isNullOrEmpty()) {
          A6.c_2.w(proxiesOrNull)
        } else {
          A6.c_2.k(arrayOf(Proxy.NO_PROXY))
        }
      }
    nextProxyIndex = 0
  }

  /** Returns true if another proxy or a postponed route is left to try. */
  operator fun hasNext(): Boolean {
    // Postponed routes keep this true after every proxy is used, so they are tried last.
    return nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()
  }

  /** A batch of routes and the position of the next one to try. */
  class Selection(
    val routes: ArrayList<Any>,
  ) {
    /**
     * A batch with no routes reports hasNext false at once.
     */
    var index: Int = 0

    /** Returns true if another route in this batch is left to try. */
    operator fun hasNext(): Boolean = index < routes.size
  }
}
