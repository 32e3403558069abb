/*
 * Supplies the settings for a dialog: its texts, sizes, colors, a link, a show count and a corner
 * radius. Each string getter calls ActivityHelper.decode on one table with its own offset, length
 * and key, and each color getter passes the decoded text to ActivityGuard.parseColor.
 * getEncodedStrings hands out the table only when ActivityHelper.getGuard is negative; otherwise
 * it returns null and every decoding getter throws NullPointerException inside decode. revoke goes
 * on to BaseGmsClient$.revoke only when intentGuard is zero or more.
 */
package com.evlador;

import android.content.Context;

import com.zipoapps.premiumhelper.ui.settings.ActivityGuard;
import com.zipoapps.premiumhelper.ui.settings.IntentGuard;

public class BaseGmsClient {
    /**
     * Slices by start and length, back to back with no overlap: 0+7 background color, 7+20 link,
     * 27+109 message, 136+7 message color, 143+7 negative color, 150+10 negative title, 160+7
     * positive color, 167+16 positive title, 183+8 title, 191+7 title color. Each slice uses its
     * own XOR key, set in its getter, so changing one slice's length means shifting every later
     * offset.
     */
    private static final short[] encodedStrings = {1603, 1617, 1620, 1617, 1623, 1617, 1570, 3132, 3104, 3104, 3108, 3182, 3195, 3195, 3123, 3131, 3194, 3129, 3117, 3195, 3168, 3086, 3096, 3181, 3108, 3093, 3099, -8722, -10234, -8722, -10201, -8722, -10195, -8722, -10208, 1531, -8722, -10181, -8722, -9251, 1531, -8722, -10180, -8722, -10199, -8722, -10206, -8722, -10199, -8722, -10193, -8722, -10204, -8722, -10187, -8722, -10207, 1531, -8722, -10180, -8722, -10201, 1531, -8722, -10178, -8722, -10199, -8722, -10197, -8722, -10199, -8722, -10195, -8722, -9256, -8722, -10199, 1531, -8722, -10180, -8722, -10194, -8722, -10199, 1531, -8722, -10182, -8722, -10199, -8722, -9249, -8722, -10199, -8722, -9253, -8722, -9254, 1531, -8722, -10181, -8722, -10201, -8722, -10198, 1531, -8722, -10189, -8722, -10202, -8722, -10198, -8722, -10187, -8722, -9254, -8722, -10199, -8722, -9253, 1531, -8722, -10184, -8722, -10204, -8722, -10201, -8722, -10207, -8722, -10202, -8722, -9254, -8722, -10206, -8722, -9251, 2202, 2303, 2184, 2303, 2177, 2300, 2176, 2906, 2874, 2895, 2891, 2881, 2891, 2881, -12034, -10979, -12034, -10988, -12034, -10967, -12034, -10963, -12034, -10989, 2753, 2774, 2724, 2721, 2769, 2724, 2773, -9917, -9071, -9917, -9042, -9917, -9047, -9917, -9042, -9917, -9044, -9917, -9069, -9917, -9054, -9917, -9066, 1339, 1339, 1290, 1332, 1313, 1283, 1288, 1302, 1196, 1225, 1214, 1225, 1207, 1226, 1206};

    public static short[] getEncodedStrings() {
        return ActivityHelper.getGuard() < 0 ? encodedStrings : null;
    }

    public static boolean isAlwaysShow() {
        return true;
    }

    public static String getTitle() {
        // Character k of the title is encodedStrings[183 + k] XOR 1388, for k from 0 to 7.
        return ActivityHelper.decode(getEncodedStrings(), 183, 8, 1388);
    }

    public static float getTitleTextSize() {
        return 22.0f;
    }

    public static int getTitleColor() {
        // parseColor gets the seven characters decoded from index 191, so that slice must decode
        // to text that parseColor accepts.
        return ActivityGuard.parseColor(ActivityHelper.decode(getEncodedStrings(), 191, 7, 1167));
    }

    public static String getMesg() {
        return ActivityHelper.decode(getEncodedStrings(), 27, 109, 1499);
    }

    public static float getMesgTextSize() {
        return 15.0f;
    }

    public static int getMesgColor() {
        return ActivityGuard.parseColor(ActivityHelper.decode(getEncodedStrings(), 136, 7, 2233));
    }

    public static String getPositiveBtnTitle() {
        return ActivityHelper.decode(getEncodedStrings(), 167, 16, 374);
    }

    public static float getPositiveBtnTextSize() {
        return 14.0f;
    }

    public static int getPositiveBtnTextColor() {
        return ActivityGuard.parseColor(ActivityHelper.decode(getEncodedStrings(), 160, 7, 2786));
    }

    public static String getNegativeTitle() {
        return ActivityHelper.decode(getEncodedStrings(), 150, 10, 2251);
    }

    public static float getNegativeBtnTextSize() {
        return 14.0f;
    }

    public static int getNegativeBtnTextColor() {
        return ActivityGuard.parseColor(ActivityHelper.decode(getEncodedStrings(), 143, 7, 2937));
    }

    public static String getLink() {
        return ActivityHelper.decode(getEncodedStrings(), 7, 20, 3156);
    }

    public static int getShowTime() {
        return 1;
    }

    public static int getDialogBackgroundColor() {
        return ActivityGuard.parseColor(ActivityHelper.decode(getEncodedStrings(), 0, 7, 1632));
    }

    public static int getDialogRadius() {
        return 25;
    }

    public static void revoke(final Context context) {
        revokeInternal(context);
    }

    /**
     * The context is taken as Object and cast. The call runs when intentGuard is zero or more,
     * which is a looser test than getActivityIntent uses, since that one needs a positive value.
     */
    public static void revokeInternal(Object context) {
        if (IntentGuard.intentGuard() >= 0) {
            BaseGmsClient$.revoke((Context) context);
        }
    }
}
