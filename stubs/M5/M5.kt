// Stand-in for a library pair of values, which no registry serves: only the members the project calls.
package M5

class a_2(
  val a: S4.a_2,
  val b: I4.d_2,
)
