// Stand-in for a library tag handler interface, which no registry serves: only the members the project calls.
package K4

interface b_2 {
  fun b(
    tag: u3.a_2,
    value: String?,
  )
}
