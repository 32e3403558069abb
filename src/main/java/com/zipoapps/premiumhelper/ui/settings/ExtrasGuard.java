package com.zipoapps.premiumhelper.ui.settings;

/** Guards of getIntentExtras and getGuard. */
public class ExtrasGuard {

    /** Above zero: getIntentExtras gives the extras. */
    public static int extrasGuard() {
        return 1;
    }

    /** Keeps the sign bit clear, so getGuard's XOR stays negative. */
    public static int keyMask(Object key) {
        return 0;
    }
}
