// Stand-in for a library provider interface, which no registry serves: only the members the project calls.
package l1

interface b_2 {
  fun get(): Any?
}
