// Stand-in for a library entry, which no registry serves: only the members the project calls.
package a4

class c_2 {
  var c: List<Any?> = emptyList()

  fun b() {}
}
