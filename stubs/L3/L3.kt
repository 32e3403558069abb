// Stand-in for a library interface, which no registry serves: only the members the project calls.
package L3

interface c_2 {
  fun c()
}
