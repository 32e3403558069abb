// Stand-in for a library timeout, which no registry serves: only the members the project calls.
package f6

class a_2 {
  companion object {
    /** No timeout. */
    @JvmField val b = a_2()
  }
}
