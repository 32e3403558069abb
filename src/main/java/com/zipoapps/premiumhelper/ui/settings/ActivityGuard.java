package com.zipoapps.premiumhelper.ui.settings;

import android.graphics.Color;

/** Theme and finish guard, and the colour helper of the dialog settings. */
public class _u6dfu6e6u6e5u6e8u6e6 {

    /** Below zero: setActivityTheme and finishActivity act. */
    public static int _ۣ۟ۢۤۥ() {
        return -1;
    }

    /** Turns colour text such as "#RRGGBB" into a colour int. */
    public static int _۟ۢۤۢۥ(String color) {
        return Color.parseColor(color);
    }
}
