// Stand-in for a library holder of two values, which no registry serves: only the members the project calls.
package B0

class c_2(
  val c: Any?,
  val d: Any?,
)
