/*
 * Checks the roles ComponentAdapter takes on, chosen by its constructor argument. As a Retrofit
 * callback it resumes a continuation, and it can also run matching extension handlers in order.
 * Other arguments make it hand out view ids per key, pass a value to a tag, or give a database
 * helper, a context, a queue, a handler or a stream wrapper. Recorder writes each bind and unbind
 * into one shared list, so the order of calls across handlers can be asserted. Robolectric runs
 * the tests because they build real Views, Loopers and SQLite helpers.
 */
package adapter

import android.database.sqlite.SQLiteOpenHelper
import android.os.Handler
import android.os.Looper
import android.view.View
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import net.soltezo.TagStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ComponentAdapterTest {
  /**
   * The match flag fixes what matches returns, so each test decides which handlers the adapter
   * must call.
   */
  private class Recorder(
    val name: String,
    val match: Boolean,
    val calls: MutableList<String>,
  ) : ExtensionHandler {
    override fun matches(div: V4.c0_2) = match

    override fun bindView(
      divView: R3.m_2,
      resolver: J4.d_2,
      view: View?,
      div: V4.c0_2,
    ) {
      calls += "$name bind"
    }

    override fun unbindView(
      divView: R3.m_2,
      resolver: J4.d_2,
      view: View,
      div: V4.c0_2,
    ) {
      calls += "$name unbind"
    }
  }

  @Test
  fun callCallbackResumesContinuation() {
    var result: Result<Any?>? = null
    val continuation = Continuation<Any?>(EmptyCoroutineContext) { result = it }
    // A dynamic proxy gives a Call without any client behind it; every method it serves returns
    // null.
    val call =
      java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null }
    val response = Response.success<Any?>("body")
    // Success resumes with the Response object itself as the value, not with its body.
    ComponentAdapter(continuation).onResponse(call as Call<Any?>, response)
    assertSame(response, result!!.getOrNull())

    val failure = IOException()
    // The same continuation is resumed again, and its lambda overwrites result, so result now
    // holds the IOException as a failure.
    ComponentAdapter(continuation).onFailure(call, failure)
    assertSame(failure, result!!.exceptionOrNull())
  }

  @Test
  fun extensionHandlersBindMatchingInOrder() {
    val calls = mutableListOf<String>()
    val handlers =
      arrayListOf<ExtensionHandler>(Recorder("a", true, calls), Recorder("b", false, calls), Recorder("c", true, calls))
    val divView = R3.m_2(u3.a_2("tag"))
    val view = View(RuntimeEnvironment.getApplication())
    val adapter = ComponentAdapter(handlers)
    // Of a (matches), b (doesn't) and c (matches), only a and c run, in list order, for bind and
    // then for unbind.
    adapter.bindView(divView, J4.d_2(), view, V4.c0_2(listOf("ext")))
    adapter.unbindView(divView, J4.d_2(), view, V4.c0_2(listOf("ext")))
    assertEquals(listOf("a bind", "c bind", "a unbind", "c unbind"), calls)

    calls.clear()
    // A null extension list, an empty one and an empty handler list each lead to no handler call.
    adapter.bindView(divView, J4.d_2(), view, V4.c0_2(null))
    adapter.unbindView(divView, J4.d_2(), view, V4.c0_2(emptyList()))
    ComponentAdapter(ArrayList<ExtensionHandler>()).bindView(divView, J4.d_2(), view, V4.c0_2(listOf("ext")))
    assertTrue(calls.isEmpty())
  }

  @Test
  fun viewIdsAreGeneratedOncePerKey() {
    val adapter = ComponentAdapter(2)
    // The same key gives the same id on every call, different keys give different ids, and a null
    // key gives -1.
    val id = adapter.getViewId("a")
    assertEquals(id, adapter.getViewId("a"))
    assertNotEquals(id, adapter.getViewId("b"))
    assertEquals(-1, adapter.getViewId(null))
  }

  @Test
  fun tagsContextsAndConstructors() {
    val received = mutableListOf<Any?>()
    val tagHandler =
      object : K4.b_2 {
        override fun b(
          tag: u3.a_2,
          value: String?,
        ) {
          received.addAll(listOf(tag, value))
        }
      }
    val tag = u3.a_2("tag")
    ComponentAdapter(tagHandler, object : I5.a_2 {
      // The provider gives null. The value reaches the tag of the div view held in the binding
      // context.
      override fun get() = null
    }).dispatchToTag(R3.i_2(R3.m_2(tag)), "value")
    assertEquals(listOf(tag, "value"), received)

    val context = RuntimeEnvironment.getApplication()
    // Built on a TagStore, get() gives an SQLite helper for the datatransport events database, and
    // that helper opens for writing.
    val helper = ComponentAdapter(TagStore(context)).get() as SQLiteOpenHelper
    assertEquals("com.google.android.datatransport.events", helper.databaseName)
    assertTrue(helper.writableDatabase.isOpen)
    assertSame(context, ComponentAdapter(M2.v_2(context)).zza())

    // The integer picks the kind of context: 3 gives a concurrent queue, and 0 gives a Handler on
    // the main looper.
    assertTrue(ComponentAdapter(3).context is ConcurrentLinkedQueue<*>)
    assertSame(Looper.getMainLooper(), (ComponentAdapter(0).context as Handler).looper)
    val file = File.createTempFile("stream", null).apply { deleteOnExit() }
    // The file stays empty; FileInputStream only needs it to exist, and deleteOnExit removes it
    // when the JVM ends.
    assertTrue(ComponentAdapter(FileInputStream(file)).context is x6.o_2)
  }
}
