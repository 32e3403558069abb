// Stand-in for library list utilities, which no registry serves: only the members the project calls.
package A6

import java.util.Collections

object c_2 {
  fun <T> k(elements: Array<T>): List<T> = Collections.unmodifiableList(elements.toList())

  fun <T> w(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
