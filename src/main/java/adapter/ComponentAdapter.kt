package adapter

import H4.n_2

import K.i_2

import M2.v_2

import T1.c_2

import V4.c0_2

import android.content.Context
import android.os.Looper
import android.view.View

import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap

import java.io.FileInputStream
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import net.soltezo.TagStore

import q1.q_2

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import x6.o_2

/** Wraps a single value whose meaning depends on the constructor used. */
class ComponentAdapter(
  val context: Any?,
) :
  Callback<Any?>, c_2, l1.b_2 {
  /**
   * Kind 2 gives a map of view ids, kind 3 a concurrent queue, and any other kind the value from
   * i_2.a for the main looper.
   */
  constructor(kind: Int) : this(
    when (kind) {
      2 -> ArrayMap<String, Any?>()
      3 -> ConcurrentLinkedQueue<Any?>()
      else -> i_2.a(Looper.getMainLooper())
    },
  )

  constructor(scrollableViewPager: n_2) : this(scrollableViewPager as Any)

  /**
   * Only tagHandler is kept, and provider is not stored.
   */
  constructor(tagHandler: K4.b_2, provider: I5.a_2) : this(tagHandler as Any)

  constructor(stream: FileInputStream) : this(o_2(stream, f6.a_2.b))

  constructor(extensionHandlers: ArrayList<ExtensionHandler>) : this(extensionHandlers as Any)

  /** Resumes the waiting continuation with the failure. */
  override fun onFailure(
    call: Call<Any?>,
    e: Throwable,
  ) {
    (context as Continuation<Any?>).resumeWithException(e)
  }

  /** Resumes the waiting continuation with the response. */
  override fun onResponse(
    call: Call<Any?>,
    response: Response<Any?>,
  ) {
    (context as Continuation<Any?>).resume(response)
  }

  /** Binds every matching extension handler to [view]. */
  fun bindView(
    divView: R3.m_2,
    resolver: J4.d_2,
    view: View?,
    div: c0_2,
  ) {
    // Returns early when div declares no extensions or no handler is registered.
    if (!hasExtensions(div)) {
      return
    }
    // Every matching handler is bound in list order, not just the first one.
    for (handler in context as ArrayList<ExtensionHandler>) {
      if (handler.matches(div)) {
        handler.bindView(divView, resolver, view, div)
      }
    }
  }

  /** Passes [value] on together with the data tag of the view in [context]. */
  fun dispatchToTag(
    context: R3.i_2,
    value: String?,
  ) {
    val dataTag = context.a.dataTag
    (this.context as K4.b_2).b(dataTag, value)
  }

  /** Returns the generated view id kept for [key], or [View.NO_ID] when [key] is null. */
  fun getViewId(key: String?): Int {
    // A null key never gets an id.
    if (key == null) {
      return View.NO_ID
    }
    val ids = context as SimpleArrayMap<String, Any?>
    var id = ids.getOrDefault(key, null)
    // An id is generated once per key and reused on later calls, so the same key always maps to
    // the same view id.
    if (id == null) {
      id = View.generateViewId()
      ids.put(key, id)
    }
    return (id as Number).toInt()
  }

  /** Returns true if [div] declares extensions and at least one handler is registered. */
  fun hasExtensions(div: c0_2): Boolean {
    val extensions = div.n()
    // isNullOrEmpty also covers a null extension list.
    return !extensions.isNullOrEmpty() && !(context as ArrayList<*>).isEmpty()
  }

  /** Unbinds every matching extension handler from [view]. */
  fun unbindView(
    divView: R3.m_2,
    resolver: J4.d_2,
    view: View,
    div: c0_2,
  ) {
    if (!hasExtensions(div)) {
      return
    }
    for (handler in context as ArrayList<ExtensionHandler>) {
      if (handler.matches(div)) {
        handler.unbindView(divView, resolver, view, div)
      }
    }
  }

  override fun get(): Any {
    // Requires the wrapped value to be a TagStore whose store is a Context.
    val appContext = (context as TagStore).store as Context
    return q_2(appContext, "com.google.android.datatransport.events", q_2.f)
  }

  /**
   * Because of the nullable cast, a null d returns null instead of throwing.
   */
  override fun zza(): Any? = (context as v_2).d as Context?
}
