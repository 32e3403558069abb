// Stand-in for a library tag, which no registry serves: only the members the project calls.
package u3

class a_2(
  val a: String,
)
