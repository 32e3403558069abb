/*
 * Static helpers that pass calls through to an Activity, an Intent or a theme only when a value
 * from ActivityGuard, IntentGuard or ExtrasGuard passes its test, and that turn short arrays into
 * text by XOR with a key. setActivityTheme and finishActivity act only when activityGuard is
 * negative. getActivityIntent and getIntentExtras return null unless their gate value is positive,
 * so callers must handle null. BaseGmsClient builds all its strings through decode.
 */
package com.evlador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.ui.settings.ActivityGuard;
import com.zipoapps.premiumhelper.ui.settings.ExtrasGuard;
import com.zipoapps.premiumhelper.ui.settings.IntentGuard;

import java.io.ByteArrayOutputStream;

public class ActivityHelper {
    public static boolean enabled = true;

    /**
     * The activity arrives as Object and is cast only when the gate passes, so a
     * non-AppCompatActivity argument throws ClassCastException there and is silently ignored
     * otherwise.
     */
    public static void setActivityTheme(Object activity, int theme) {
        if (ActivityGuard.activityGuard() < 0) {
            ((AppCompatActivity) activity).setTheme(theme);
        }
    }

    public static String unscramble(String str) {
        String str2 = "";
        String str3 = str2;
        for (int i = 0; i < 15; i++) {
            str2 = new StringBuffer().append(str2).append(Integer.toHexString(i)).toString();
            str3 = new StringBuffer().append(str3).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        int i2 = 0;
        while (i2 < str.length()) {
            // Each pair of characters becomes one byte, with the first giving the high four bits
            // and the second the low four, by position in str2; for example "4a" gives 4 << 4 | 10
            // = 74. An odd-length input throws StringIndexOutOfBoundsException on its last
            // character.
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i2)) << 4) | str2.indexOf(str.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String str4 = "a";
        // str4 is set back to "a" on every pass, so this loop does not end
        while (str4.length() > 0) {
            str4 = "";
            if ("".length() == 0) {
                str4 = "a";
            }
        }
        int length = str4.length();
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ str3.charAt(i3 % str3.length()));
        }
        int length2 = byteArray.length;
        for (int i4 = 0; i4 < length2; i4 = "".length() + 1) {
        }
        return new String(byteArray);
    }

    /**
     * The result is a fixed mask XORed with what keyMask returns for its argument; BaseGmsClient
     * releases its string table only when this is negative.
     */
    public static int getGuard() {
        return 0xffe550fe ^ ExtrasGuard.keyMask("\u06e1\u06e3\u06e6");
    }

    /**
     * Returns null when intentGuard is zero or negative, otherwise the Intent that started the
     * activity; the argument must be an Activity.
     */
    public static Intent getActivityIntent(Object activity) {
        if (IntentGuard.intentGuard() <= 0) {
            return null;
        }
        return ((Activity) activity).getIntent();
    }

    /**
     * Returns null when extrasGuard is zero or negative; otherwise the argument must be an Intent,
     * and its extras are returned.
     */
    public static Bundle getIntentExtras(Object intent) {
        if (ExtrasGuard.extrasGuard() <= 0) {
            return null;
        }
        return ((Intent) intent).getExtras();
    }

    /**
     * Finishes the activity only when activityGuard is negative; otherwise the call does nothing.
     */
    public static void finishActivity(Object activity) {
        if (ActivityGuard.activityGuard() < 0) {
            ((Activity) activity).finish();
        }
    }

    /**
     * Each output char is data[offset + k] XOR key, for k from 0 to length - 1. For example,
     * 65 ^ 32 = 97. If offset + length exceeds the array length it throws, and a null array throws
     * NullPointerException.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int k = 0;
        while (k < length) {
            chars[k] = (char) (data[offset + k] ^ key);
            k++;
        }
        return new String(chars);
    }
}
