// Stand-in for a library provider interface, which no registry serves: only the members the project calls.
package I5

interface a_2 {
  fun get(): Any?
}
