package adapter

import V4.c0_2

import android.view.View

/** Binds the extensions that a div declares to its view; ComponentAdapter calls every one that matches. */
interface ExtensionHandler {
  fun matches(div: c0_2): Boolean

  fun bindView(
    divView: R3.m_2,
    resolver: J4.d_2,
    view: View?,
    div: c0_2,
  )

  fun unbindView(
    divView: R3.m_2,
    resolver: J4.d_2,
    view: View,
    div: c0_2,
  )
}
