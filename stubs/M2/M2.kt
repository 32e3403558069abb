// Stand-in for a library holder of a context, which no registry serves: only the members the project calls.
package M2

class v_2(
  val d: Any?,
)
