package com.zipoapps.premiumhelper.ui.settings;

/** Guards of getIntentExtras and getGuard. */
public class _u6dfu6e2u6e6u6e1u6e0 {

    /** Above zero: getIntentExtras gives the extras. */
    public static int _۟ۡۥۥۦ() {
        return 1;
    }

    /** Keeps the sign bit clear, so getGuard's XOR stays negative. */
    public static int ۥۡۢۤ(Object key) {
        return 0;
    }
}
