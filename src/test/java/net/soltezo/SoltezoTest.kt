/*
 * Covers several classes of net.soltezo under Robolectric. LazyInvoker and ValueProvider take an
 * integer that picks what invoke does. RouteSelector is checked for its proxy list and hasNext,
 * and TagStore for how it finds or creates entries. The certificates load from cert.pem on the
 * test classpath and feed both the handshake and the chain-cleaner check. FixedSelector returns a
 * set proxy list and records every URI it is asked about, so a test can show when the selector is
 * skipped.
 */
package net.soltezo

import android.view.View
import androidx.activity.OnBackPressedDispatcher
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import javax.net.SocketFactory
import okhttp3.Address
import okhttp3.Authenticator
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.TlsVersion
import okhttp3.internal.connection.RealCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SoltezoTest {
  /**
   * getResourceAsStream gives null when cert.pem is missing, so !! fails at construction. use
   * closes the stream after parsing.
   */
  private val certificates: List<Certificate> =
    javaClass.getResourceAsStream("/cert.pem")!!.use {
      CertificateFactory.getInstance("X.509").generateCertificates(it).toList()
    }

  private class FixedSelector(
    val proxies: List<Proxy>,
  ) : ProxySelector() {
    val asked = mutableListOf<URI>()

    override fun select(uri: URI): List<Proxy> {
      asked += uri
      return proxies
    }

    override fun connectFailed(
      uri: URI,
      address: SocketAddress,
      e: java.io.IOException,
    ) {}
  }

  /**
   * The certificates are the peer chain and the empty list is the local one; ValueProvider kind 0
   * must give back the peer chain.
   */
  private val handshake =
    Handshake.get(TlsVersion.TLS_1_2, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, certificates, emptyList())

  /**
   * A plain HTTP address with no SSL factory, hostname verifier, certificate pinner or fixed
   * proxy, so the given selector decides the proxies.
   */
  private fun address(
    host: String,
    selector: ProxySelector,
  ) = Address(
    host, 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, Authenticator.NONE, null,
    listOf(Protocol.HTTP_1_1), listOf(ConnectionSpec.CLEARTEXT), selector,
  )

  private fun selector(
    host: String,
    selector: ProxySelector,
  ): RouteSelector {
    val call = OkHttpClient().newCall(Request.Builder().url("http://$host/").build()) as RealCall
    // A RealCall from a fresh client gives RouteSelector a call to report on. newCall sends no
    // request.
    return RouteSelector(address(host, selector), TagStore(1), call, EventListener.NONE)
  }

  @Test
  fun lazyInvokerCleansChainOrCreatesView() {
    val cleaned = listOf<Certificate>()
    var seen: Pair<String, List<Certificate>>? = null
    val cleaner =
      object : z6.CertificateChainCleaner {
        override fun a(
          hostname: String,
          chain: List<Certificate>,
        ): List<Certificate> {
          seen = hostname to chain
          return cleaned
        }
      }
    val address = address("example.com", FixedSelector(emptyList()))
    // Kind 0 passes the hostname and the peer chain to the cleaner and returns exactly the list
    // the cleaner gives.
    assertSame(cleaned, LazyInvoker(z6.g_2(cleaner), handshake, address, 0).invoke())
    assertEquals("example.com" to certificates, seen)

    val view = View(RuntimeEnvironment.getApplication())
    val div = V4.C0_2()
    val divView = R3.m_2(u3.a_2("tag"))
    val creator =
      object : U3.ViewCreator {
        override fun createView(
          div: V4.C0_2?,
          divView: R3.m_2?,
        ) = if (div != null && divView != null) view else throw IllegalArgumentException()
      }
    assertSame(view, LazyInvoker(U3.X(creator), div, divView, 1).invoke())
  }

  @Test
  fun routeSelectorProxies() {
    val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy", 8080))
    val routes = selector("example.com", FixedSelector(listOf(proxy)))
    assertEquals(listOf(proxy), routes.proxies)
    // An empty selector result becomes a single NO_PROXY, so the proxy list is never empty.
    assertEquals(listOf(Proxy.NO_PROXY), selector("example.com", FixedSelector(emptyList())).proxies)

    // A host that URI cannot parse leaves the URI without one: the selector is not asked.
    val unasked = FixedSelector(listOf(proxy))
    assertEquals(listOf(Proxy.NO_PROXY), selector("bad_host", unasked).proxies)
    assertTrue(unasked.asked.isEmpty())

    assertTrue(routes.hasNext())
    // Setting the index past the single proxy leaves no proxies, and postponed routes alone make
    // hasNext true again.
    routes.nextProxyIndex = 1
    assertFalse(routes.hasNext())
    routes.postponedRoutes += "route"
    assertTrue(routes.hasNext())

    // hasNext turns false once index reaches the list size, and it is false from the start for an
    // empty list.
    val selection = RouteSelector.Selection(arrayListOf("route"))
    assertTrue(selection.hasNext())
    selection.index = 1
    assertFalse(selection.hasNext())
    assertFalse(RouteSelector.Selection(ArrayList()).hasNext())
  }

  @Test
  fun tagStoreEntries() {
    val store = TagStore(1)
    val tag = u3.a_2("tag")
    // Before any entry is created, a lookup gives null and the backing map is empty.
    assertNull(store.getExistingEntry(V4.E0_2(listOf(1)), tag))
    assertTrue((store.get() as Map<*, *>).isEmpty())

    val entry = store.getOrCreateEntry(V4.E0_2(listOf(1)), tag)
    assertEquals(listOf(1), entry.c)
    // A new tag equal to the first finds the same entry, and the call replaces the entry's list
    // with the new owner's list.
    assertSame(entry, store.getOrCreateEntry(V4.E0_2(listOf(2)), u3.a_2("tag")))
    assertEquals(listOf(2), entry.c)
    // A null owner leaves the found entry with an empty list.
    assertSame(entry, store.getExistingEntry(null, tag))
    assertEquals(emptyList<Any?>(), entry.c)
    // A different tag gets a new entry.
    assertNotSame(entry, store.getOrCreateEntry(null, u3.a_2("other")))
  }

  @Test
  fun valueProviderKinds() {
    // Kind 0 gives the peer certificates of the connection's handshake.
    assertEquals(certificates, ValueProvider(Connection(handshake), 0).invoke())

    var called = false
    ValueProvider(object : L3.c_2 {
      override fun c() {
        called = true
      }
    }, 1).invoke()
    assertTrue(called)

    val value = o4.f_2()
    assertSame(value, ValueProvider(object : I5.a_2 {
      override fun get() = value
    }, 2).invoke())
    val source = P4.b_2.a_2()
    assertSame(source, ValueProvider(source, 3).invoke())

    val first = S4.a_2()
    val second = I4.d_2()
    // Kind 4 turns the two-value holder into an M5.a_2 that keeps both values in order.
    val pair = ValueProvider(B0.c_2(first, second), 4).invoke() as M5.a_2
    assertSame(first, pair.a)
    assertSame(second, pair.b)

    var pressed = false
    // With no callback registered, the dispatcher runs its fallback, which is how kind 5 sets
    // pressed.
    ValueProvider(OnBackPressedDispatcher { pressed = true }, 5).invoke()
    assertTrue(pressed)
  }
}
