package net.soltezo

import V4.E0_2

/**
 * Holds a map of entries keyed by tag id, or a set, depending on the constructor used.
 */
class TagStore(val store: Any?) :
  l1.b_2 {
  /**
   * Only kind 1 creates the map that the entry methods need. Any other kind gives a set, and those
   * methods then throw ClassCastException.
   */
  constructor(kind: Int) : this(
    when (kind) {
      1 -> LinkedHashMap<String, a4.c_2>()
      else -> LinkedHashSet<Any?>()
    },
  )

  /** Returns the entry for [tag], creating it if missing, and refreshes it from [ownerScope]. */
  fun getOrCreateEntry(
    ownerScope: E0_2?,
    tag: u3.a_2,
  ): a4.c_2 =
    synchronized(store as LinkedHashMap<*, *>) {
      // The lock is held on the map itself, so finding or creating an entry and refreshing it
      // happen as one step.
      val entries = store as LinkedHashMap<String, a4.c_2>
      val key = tag.a
      val entry = entries.getOrPut(key, { a4.c_2() })
      // A null scope resets the entry to an empty list rather than keeping its previous value.
      entry.c = ownerScope?.g ?: emptyList()
      entry.b()
      entry
    }

  /** Returns the existing entry for [tag] refreshed from [ownerScope], or null without creating one. */
  fun getExistingEntry(
    ownerScope: E0_2?,
    tag: u3.a_2,
  ): a4.c_2? =
    synchronized(store as LinkedHashMap<*, *>) {
      // This only looks the tag up, so a missing tag is not added to the map.
      val entry = (store as LinkedHashMap<String, a4.c_2>)[tag.a]
      if (entry != null) {
        entry.c = ownerScope?.g ?: emptyList()
        entry.b()
      }
      entry
    }

  override fun get(): Any? = store
}
