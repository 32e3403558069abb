/*
 * Exercises the activity helpers and the dialog settings under Robolectric: theme and finish,
 * intent and extras, the XOR decoder, the settings getters, and the dialog that revoke shows. Text
 * settings are only checked for being non-empty, colours for parsing, and sizes and radius for
 * exact numbers. The dialog test compares the title and the link against the getters themselves.
 * Robolectric's shadows supply the latest AlertDialog and the next started activity.
 */
package com.evlador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** No test here prints or compares against the text that BaseGmsClient decodes. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void setsThemeAndFinishes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        ActivityHelper.setActivityTheme(activity, android.R.style.Theme_Material_Light);
        assertEquals(android.R.style.Theme_Material_Light, activity.getThemeResId());
        ActivityHelper.finishActivity(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void givesIntentAndExtras() {
        Intent intent = new Intent().putExtra("key", "value");
        Activity activity = Robolectric.buildActivity(Activity.class, intent).create().get();
        Intent given = ActivityHelper.getActivityIntent(activity);
        // assertSame shows that the helper hands back the activity's own intent object.
        assertSame(activity.getIntent(), given);
        assertEquals("value", ActivityHelper.getIntentExtras(given).getString("key"));
    }

    @Test
    public void decodeXorsSliceWithKey() {
        // The values at index 0 and 3 lie outside the slice. Offset 1 and length 2 take the two
        // middle values, and XOR with 7 turns them back into 'H' and 'i'.
        short[] input = {1, 'H' ^ 7, 'i' ^ 7, 2};
        assertEquals("Hi", ActivityHelper.decode(input, 1, 2, 7));
    }

    @Test
    public void dialogSettings() {
        assertTrue(ActivityHelper.getGuard() < 0);
        assertFalse(BaseGmsClient.getTitle().isEmpty());
        assertFalse(BaseGmsClient.getMesg().isEmpty());
        assertFalse(BaseGmsClient.getPositiveBtnTitle().isEmpty());
        assertFalse(BaseGmsClient.getNegativeTitle().isEmpty());
        assertFalse(BaseGmsClient.getLink().isEmpty());
        // Each colour getter parses its decoded text, and throws when it is no colour.
        BaseGmsClient.getTitleColor();
        BaseGmsClient.getMesgColor();
        BaseGmsClient.getPositiveBtnTextColor();
        BaseGmsClient.getNegativeBtnTextColor();
        BaseGmsClient.getDialogBackgroundColor();
        // The tolerance is zero, so each size must equal the float exactly.
        assertEquals(22f, BaseGmsClient.getTitleTextSize(), 0f);
        assertEquals(15f, BaseGmsClient.getMesgTextSize(), 0f);
        assertEquals(14f, BaseGmsClient.getPositiveBtnTextSize(), 0f);
        assertEquals(14f, BaseGmsClient.getNegativeBtnTextSize(), 0f);
        assertEquals(25, BaseGmsClient.getDialogRadius());
    }

    @Test
    public void revokeShowsDialogWhosePositiveButtonOpensLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseGmsClient.revoke(activity);
        // The latest AlertDialog is the one revoke showed, since this test shows no other dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(BaseGmsClient.getTitle().equals(shadowOf(dialog).getTitle().toString()));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The link must come back unchanged as the intent's data string after Uri parsing.
        assertTrue(BaseGmsClient.getLink().equals(started.getDataString()));
    }
}
