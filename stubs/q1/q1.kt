// Stand-in for a library schema manager: an SQLite database of the given name and version, which no registry serves: only the members the project calls.
package q1

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class q_2(
  context: Context,
  name: String,
  version: Int,
) : SQLiteOpenHelper(context, name, null, version) {
  override fun onCreate(db: SQLiteDatabase) {}

  override fun onUpgrade(
    db: SQLiteDatabase,
    oldVersion: Int,
    newVersion: Int,
  ) {}

  companion object {
    const val f = 1
  }
}
