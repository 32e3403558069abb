package net.soltezo

import java.net.Proxy

import okhttp3.Address
import okhttp3.EventListener
import okhttp3.internal.connection.RealCall
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

/**
 * Holds the proxies to try for an address and the routes set aside to be tried last.
 */
class RouteSelector(
  val address: Address,
  val routeDatabase: TagStore,
  val call: RealCall,
  val eventListener: EventListener,
) {
  /* State for negotiating the next proxy to use. */
  var proxies: List<Proxy> = emptyList()
  var lastProxy: Any? = emptyList<Any>()
  var nextProxyIndex: Int = 0

  /** Routes set aside to be tried last. */
  val postponedRoutes = ArrayList<Any>()

  init {
    val url = address.url
    val uri = url.toUri()
    // After init, proxies always holds at least one entry. A missing host or a null or empty
    // selector result all fall back to a single NO_PROXY.
    proxies =
      if (uri.host == null) {
        // Without a host there is nothing to ask the proxy selector about.
        immutableListOf(Proxy.NO_PROXY)
      } else {
        val proxiesOrNull = address.proxySelector.select(uri)
        if (!proxiesOrNull.isNullOrEmpty()) {
          proxiesOrNull.toImmutableList()
        } else {
          immutableListOf(Proxy.NO_PROXY)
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
