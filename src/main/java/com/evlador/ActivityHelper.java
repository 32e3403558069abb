package com.evlador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.ui.settings._u6dfu6e2u6e6u6e1u6e0;
import com.zipoapps.premiumhelper.ui.settings._u6dfu6e6u6e5u6e8u6e6;
import com.zipoapps.premiumhelper.ui.settings._u6e0u6e3u6e2u6e7;

import java.io.ByteArrayOutputStream;

/**
 * Static wrappers that take Object, cast it, and act only when a guard value passes.
 */
public class ActivityHelper {
    public static boolean enabled = true;

    public static void setActivityTheme(Object validator, int i) {
        if (_u6dfu6e6u6e5u6e8u6e6._ۣ۟ۢۤۥ() < 0) {
            ((AppCompatActivity) validator).setTheme(i);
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
            // Reads the input as hex digit pairs, high nibble first. An odd length throws on
            // charAt(i2 + 1).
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

    public static int getGuard() {
        // getEncodedStrings needs this to be negative. The constant is XORed with the helper's
        // result.
        return 0xffe550fe ^ _u6dfu6e2u6e6u6e1u6e0.ۥۡۢۤ((Object) "\u06e1\u06e3\u06e6");
    }

    public static Intent getActivityIntent(Object obj) {
        // Returns null unless the guard value is positive, so callers must handle null.
        if (_u6e0u6e3u6e2u6e7._۟۠ۦۢۧ() <= 0) {
            return null;
        }
        return ((Activity) obj).getIntent();
    }

    public static Bundle getIntentExtras(Object obj) {
        if (_u6dfu6e2u6e6u6e1u6e0._۟ۡۥۥۦ() <= 0) {
            return null;
        }
        return ((Intent) obj).getExtras();
    }

    public static void finishActivity(Object obj) {
        if (_u6dfu6e6u6e5u6e8u6e6._ۣ۟ۢۤۥ() < 0) {
            ((Activity) obj).finish();
        }
    }

    /**
     * Each output char is sArr[i + k] XOR i3, for k from 0 to i2 - 1. For example, 65 ^ 32 = 97.
     * If i + i2 exceeds the array length it throws, and a null array throws NullPointerException.
     */
    public static String decode(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        int i4 = 0;
        while (i4 < i2) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
            i4++;
        }
        return new String(cArr);
    }
}
