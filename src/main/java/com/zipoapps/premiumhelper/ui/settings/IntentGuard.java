package com.zipoapps.premiumhelper.ui.settings;

/** Guard of getActivityIntent and revokeInternal. */
public class IntentGuard {

    /** Above zero: getActivityIntent gives the intent; zero or more: revokeInternal shows the dialog. */
    public static int intentGuard() {
        return 1;
    }
}
