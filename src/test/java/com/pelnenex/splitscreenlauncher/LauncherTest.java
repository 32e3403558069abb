/*
 * Drives the launcher's two list screens, FirstActivity and SecondActivity, under Robolectric with
 * a shadow package manager. Before each test it installs one launchable app and one without a
 * launcher activity. AsyncTask work goes to a paused executor, so the loading dialog can be seen
 * before the load ends. Helpers load the list through the equalize button, find rows by package
 * name, and tap a row. They then check the helper's g() count, the last logged event and the
 * started intent or the failure toast. The e_2 instance is shared across tests, so its event list
 * is cleared in setup and its call count is compared as a difference.
 */
package com.pelnenex.splitscreenlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityOptions;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zipoapps.premiumhelper.e_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import applist.AppListActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * View ids passed to findViewById; they must match the ids in the app's generated resources.
     */
    private static final int EQUALIZE = 2131362006;
    private static final int SIDE_BY_SIDE = 2131362007;
    private static final String NOTES = "com.example.notes";
    private static final String BROKEN = "com.example.broken";

    /**
     * AsyncTask work waits here until runAll, which lets load see the progress dialog while the
     * apps are still loading.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    private final e_2 helper = e_2.a_2.a();

    @Before
    public void installApps() {
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // The helper is a single shared instance, so events from an earlier test could otherwise
        // still be in the list.
        helper.j.events.clear();
        install(NOTES, true);
        install("com.example.service", false);
    }

    private static void install(String packageName, boolean launchable) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Every installed app gets the label Notes, so rows are told apart by package name, not by
        // label.
        info.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(app.getPackageManager()).installPackage(info);
        // Only launchable apps get a MAIN/LAUNCHER activity, and the list must filter on that;
        // com.example.service gets none and must stay out of the list.
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }

    @Test
    public void launcherStartsWithButtonsListAndMenu() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertNotNull(activity.findViewById(EQUALIZE));
        assertNotNull(activity.findViewById(SIDE_BY_SIDE));
        assertNotNull(activity.getListView());
        assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
    }

    @Test
    public void firstEqualizeListsOnlyLaunchableApps() {
        ListView list = assertListsOnlyLaunchableApps(Robolectric.buildActivity(FirstActivity.class).setup().get());
        // getView gets no convertView here, so AppListAdapter builds a fresh row whose text is the
        // loaded label.
        TextView row = (TextView) list.getAdapter().getView(positionOf(list, NOTES), null, list);
        assertEquals("Notes", row.getText().toString());
    }

    @Test
    public void firstTapStartsAppAdjacentAndLogs() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Intent started = tapNotes(activity, "first_selected");
        assertEquals(NOTES, started.getComponent().getPackageName());
        // Masking with these three flags lets other flags on the start pass the check.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT;
        assertEquals(flags, started.getFlags() & flags);
        // The application's record of the start keeps the options bundle. Its launch bounds must
        // have all four edges at 50.
        Bundle options = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().options;
        assertEquals(new Rect(50, 50, 50, 50), ActivityOptions.fromBundle(options).getLaunchBounds());
    }

    @Test
    public void firstFailedStartShowsLongToast() {
        assertFailedStartShowsLongToast(Robolectric.buildActivity(FirstActivity.class).setup().get());
    }

    @Test
    public void sideBySideOpensSecondActivity() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        activity.findViewById(SIDE_BY_SIDE).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void secondEqualizeListsOnlyLaunchableApps() {
        assertListsOnlyLaunchableApps(Robolectric.buildActivity(SecondActivity.class).setup().get());
    }

    @Test
    public void secondTapCallsHelperStartsLaunchIntentAndLogs() {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        Intent started = tapNotes(activity, "second_selected");
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(NOTES);
        // filterEquals compares action, data, type, class and categories but not flags or extras,
        // which is why the flags are checked on the next line.
        assertTrue(launch.filterEquals(started));
        assertEquals(launch.getFlags(), started.getFlags());
    }

    @Test
    public void secondFailedStartShowsLongToast() {
        assertFailedStartShowsLongToast(Robolectric.buildActivity(SecondActivity.class).setup().get());
    }

    /** A listed app whose launch activity is not installed: the start throws and a long toast says why. */
    private void assertFailedStartShowsLongToast(AppListActivity activity) {
        // BROKEN has no activity in the package manager, yet a resolve entry points its launcher
        // at a .Gone activity, so the app is listed but cannot be started.
        install(BROKEN, false);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = BROKEN;
        launcher.activityInfo.name = BROKEN + ".Gone";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(BROKEN), launcher);
        ListView list = load(activity);
        // With checkActivities on, starting an activity the package manager doesn't know throws,
        // and that throw is the failed start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A null view is accepted; the tap still reaches onListItemClick with the row's position.
        list.performItemClick(null, positionOf(list, BROKEN), 0);
        // No recorded start and a long toast show that the activity caught the failure and
        // reported it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    /** Taps equalize, checks the progress dialog while the load runs, and returns the list. */
    private ListView load(AppListActivity activity) {
        activity.findViewById(EQUALIZE).performClick();
        // The dialog is checked before runAll, while the load still waits on the paused executor.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        assertEquals("Loading apps...", shadowOf((ProgressDialog) progress).getMessage().toString());
        executor.runAll();
        // Idling the main looper runs the results the task posts back to the main thread. Only
        // after that is the dialog expected to be closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        return activity.getListView();
    }

    private ListView assertListsOnlyLaunchableApps(AppListActivity activity) {
        ListView list = load(activity);
        assertTrue(positionOf(list, NOTES) >= 0);
        assertEquals(-1, positionOf(list, "com.example.service"));
        return list;
    }

    /** Taps the notes app, checks that g() ran once and the event was logged, and returns the start. */
    private Intent tapNotes(AppListActivity activity, String event) {
        ListView list = load(activity);
        // The count is read before the tap because the shared instance keeps its count from
        // earlier tests.
        int gCalls = helper.gCalls;
        list.performItemClick(null, positionOf(list, NOTES), 0);
        assertEquals(gCalls + 1, helper.gCalls);
        // The newest logged event must be the one this tap added.
        assertEquals(event, helper.j.events.get(helper.j.events.size() - 1));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Searches row by row for the package name and returns -1 when the app isn't in the list.
     */
    private static int positionOf(ListView list, String packageName) {
        for (int i = 0; i < list.getCount(); i++) {
            if (((ApplicationInfo) list.getItemAtPosition(i)).packageName.equals(packageName)) {
                return i;
            }
        }
        return -1;
    }
}
