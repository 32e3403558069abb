/*
 * Shows an alert dialog built from BaseGmsClient's settings. Its positive button opens
 * BaseGmsClient's link through an ACTION_VIEW intent, and its negative button only closes it. A
 * count kept in the "BaseGmsClient" shared preferences caps how often the dialog appears, unless
 * isAlwaysShow holds. styled gives each title and button text a size and colour spanning the whole
 * string. The window gets a rounded background of the set colour and radius.
 */
package com.evlador;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/** Shows the dialog that BaseGmsClient's settings describe. */
public class BaseGmsClient$ {

    private static final String SHOWN_COUNT = "shown_count";

    public static void revoke(final Context context) {
        // Unless it always shows, the dialog shows at most getShowTime() times.
        SharedPreferences prefs = context.getSharedPreferences("BaseGmsClient", Context.MODE_PRIVATE);
        // A missing count reads as zero. With getShowTime() of 2, the first two calls show the
        // dialog and every later call returns here.
        int shown = prefs.getInt(SHOWN_COUNT, 0);
        if (!BaseGmsClient.isAlwaysShow() && shown >= BaseGmsClient.getShowTime()) {
            return;
        }
        // The count rises before the dialog is built, and it rises even when isAlwaysShow holds.
        // apply writes it in the background.
        prefs.edit().putInt(SHOWN_COUNT, shown + 1).apply();

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(styled(BaseGmsClient.getTitle(), BaseGmsClient.getTitleTextSize(),
                        BaseGmsClient.getTitleColor()))
                .setMessage(styled(BaseGmsClient.getMesg(), BaseGmsClient.getMesgTextSize(),
                        BaseGmsClient.getMesgColor()))
                .setPositiveButton(styled(BaseGmsClient.getPositiveBtnTitle(),
                        BaseGmsClient.getPositiveBtnTextSize(), BaseGmsClient.getPositiveBtnTextColor()),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int which) {
                                context.startActivity(
                                        new Intent(Intent.ACTION_VIEW, Uri.parse(BaseGmsClient.getLink())));
                            }
                        })
                // A button with no listener closes the dialog.
                .setNegativeButton(styled(BaseGmsClient.getNegativeTitle(),
                        BaseGmsClient.getNegativeBtnTextSize(), BaseGmsClient.getNegativeBtnTextColor()), null)
                .create();

        GradientDrawable background = new GradientDrawable();
        background.setColor(BaseGmsClient.getDialogBackgroundColor());
        background.setCornerRadius(BaseGmsClient.getDialogRadius());
        // The window exists once create has run. The drawable replaces the theme's window
        // background, which is what gives the corners their radius.
        dialog.getWindow().setBackgroundDrawable(background);
        dialog.show();
    }

    /** The text with its size in sp and its colour. */
    private static SpannableString styled(String text, float sizeSp, int color) {
        SpannableString styled = new SpannableString(text);
        // The span holds whole units, so Math.round turns 14.6 into 15. The true flag reads the
        // size in density-independent units.
        styled.setSpan(new AbsoluteSizeSpan(Math.round(sizeSp), true), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styled.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }
}
