package com.zipoapps.premiumhelper.ui.settings;

import android.graphics.Color;

/** Theme and finish guard, and the colour helper of the dialog settings. */
public class ActivityGuard {

    /** Below zero: setActivityTheme and finishActivity act. */
    public static int activityGuard() {
        return -1;
    }

    /** Turns colour text such as "#RRGGBB" into a colour int. */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
