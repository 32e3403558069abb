package launch;

import android.app.Activity;

import com.zipoapps.premiumhelper.e_2;

/** Runs after an app was started from the list. */
public final class LaunchHelper {

    private LaunchHelper() {
    }

    public static void onAppLaunched(Activity activity) {
        e_2.a_2.a().g();
    }
}
