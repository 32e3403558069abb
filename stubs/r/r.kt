// Stand-in for a library map and its subclass, which no registry serves: only the members the project calls.
package r

import java.util.HashMap

open class j_2<K, V> : HashMap<K, V>()

class b_2<K, V> : j_2<K, V>()
