// Stand-in for library div types, which no registry serves: only the members the project calls.
package V4

/** A div and the extensions it declares, null when it declares none. */
class c0_2(
  private val extensions: List<Any?>?,
) {
  fun n(): List<Any?>? = extensions
}

class C0_2

/** An owner scope and its list. */
class E0_2(
  val g: List<Any?>,
)
