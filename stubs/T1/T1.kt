// Stand-in for a library interface that hands out a context, which no registry serves: only the members the project calls.
package T1

interface c_2 {
  fun zza(): Any?
}
