// Stand-in for a library div view and its binding context, which no registry serves: only the members the project calls.
package R3

class m_2(
  val dataTag: u3.a_2,
)

class i_2(
  val a: m_2,
)
