// Stand-in for appcompat's AppCompatActivity, served only as an AAR that needs resources Debian's
// aapt cannot build. The callers use only setTheme, which Activity has.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
