// Stand-in for a library handler factory, which no registry serves: only the members the project calls.
package K

import android.os.Handler
import android.os.Looper

object i_2 {
  fun a(looper: Looper): Handler = Handler(looper)
}
