// Stand-in for a library source type, which no registry serves: only the members the project calls.
package P4

class b_2 {
  class a_2
}
