package com.zipoapps.premiumhelper.ui.settings;

/** Guard of getActivityIntent and revokeInternal. */
public class _u6e0u6e3u6e2u6e7 {

    /** Above zero: getActivityIntent gives the intent; zero or more: revokeInternal shows the dialog. */
    public static int _۟۠ۦۢۧ() {
        return 1;
    }
}
