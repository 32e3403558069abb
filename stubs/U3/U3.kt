// Stand-in for a library component that holds a view creator, which no registry serves: only the members the project calls.
package U3

import android.view.View

class X(
  val c: ViewCreator,
)

interface ViewCreator {
  fun createView(
    div: V4.C0_2?,
    divView: R3.m_2?,
  ): View
}
