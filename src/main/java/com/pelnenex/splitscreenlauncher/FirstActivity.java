/*
 * Lists installed apps that have a launch intent and opens the tapped one beside the current
 * window, as a new task with launch bounds set. Tapping the equalize button stores the
 * PackageManager and runs LoadAppsTask. That task builds the list off the main thread, stores it
 * in apps and adapter, and gives the adapter to the list in onPostExecute. launchApp gets a row
 * position and reads apps and packageManager, so it needs the task to have finished first. The
 * side-by-side button opens SecondActivity.
 */
package com.pelnenex.splitscreenlauncher;

import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import applist.AppListActivity;
import applist.AppListAdapter;
import com.zipoapps.premiumhelper.e_2;
import launch.LaunchHelper;

public class FirstActivity extends AppListActivity {

    /**
     * Set only in the equalize click handler, before LoadAppsTask runs; the task and launchApp
     * both read it.
     */
    public PackageManager packageManager = null;
    /**
     * The adapter is built from this same list, so a row position passed to launchApp indexes it
     * directly.
     */
    public ArrayList<ApplicationInfo> apps = null;
    public AppListAdapter adapter = null;

    public final class LoadAppsTask extends AsyncTask<Void, Void, Void> {

        /**
         * Shown in onPreExecute on the main thread and dismissed in onPostExecute after the
         * adapter is attached.
         */
        public ProgressDialog progressDialog = null;

        @Override
        protected final Void doInBackground(final Void... voids) {

            final PackageManager packageManager = FirstActivity.this.packageManager;
            // With GET_META_DATA, each ApplicationInfo carries its metadata bundle.
            final List<ApplicationInfo> installedApplications =
                    packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
            final ArrayList<ApplicationInfo> apps = new ArrayList<>();

            for (final ApplicationInfo applicationInfo : installedApplications) {
                try {
                    // Keeps only packages that have a launcher entry. A lookup that throws is
                    // logged and that app is skipped, so one bad package does not end the scan.
                    if (packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null) {
                        apps.add(applicationInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Written on the worker thread; AsyncTask runs onPostExecute on the main thread only
            // after doInBackground returns, so the reads there see these values.
            FirstActivity.this.apps = apps;

            FirstActivity.this.adapter = new AppListAdapter(FirstActivity.this, FirstActivity.this.apps);

            return null;
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected final void onPostExecute(final Void aVoid) {
            FirstActivity.this.setAppListAdapter(FirstActivity.this.adapter);
            this.progressDialog.dismiss();
            super.onPostExecute(aVoid);
        }

        @Override
        protected final void onPreExecute() {
            this.progressDialog = ProgressDialog.show(FirstActivity.this, null, "Loading apps...");
            super.onPreExecute();
        }

        @Override
        protected final void onProgressUpdate(final Void... voids) {
            super.onProgressUpdate(voids);
        }
    }

    @Override
    public final void launchApp(int itemClickPos) {
        // This line is outside the try, so if the list has not loaded yet, apps is null and a
        // NullPointerException escapes to the caller.
        ApplicationInfo tapped_app = apps.get(itemClickPos);
        try {
            Intent targetApp = packageManager.getLaunchIntentForPackage(tapped_app.packageName);

            if (targetApp != null) {
                // NEW_TASK with LAUNCH_ADJACENT asks the system to place the app next to the
                // current window in split-screen, and MULTIPLE_TASK lets a new task start even
                // when the app already has one.
                targetApp.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT
                );

                // Left, top, right and bottom are all 50, so these bounds have zero width and zero
                // height.
                Rect bounds = new Rect(50, 50, 50, 50);

                ActivityOptions options = ActivityOptions.makeBasic();
                options.setLaunchBounds(bounds);


                startActivity(targetApp, options.toBundle());

                // Runs only if startActivity did not throw. On any failure both this step and the
                // "first_selected" call are skipped, and a long toast shows the exception message.
                LaunchHelper.onAppLaunched(this);
                e_2.a_2.a().j.q("first_selected");
            }

        } catch (final ActivityNotFoundException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        } catch (final Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first);

        final Button button_equalize = findViewById(R.id.button_equalize);
        final Button button_side_by_side = findViewById(R.id.button_side_by_side);

        button_side_by_side.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                final Intent intent = new Intent(FirstActivity.this, SecondActivity.class);
                FirstActivity.this.startActivity(intent);
            }
        });

        View.OnClickListener equalize = new View.OnClickListener() {

            public final void onClick(final View v) {
                // Each tap fetches the manager again and starts a new task, so repeated taps
                // reload the whole list and show another progress dialog.
                FirstActivity.this.packageManager = FirstActivity.this.getPackageManager();
                FirstActivity.this.new LoadAppsTask().execute();
            }
        };

        button_equalize.setOnClickListener(equalize);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return true;
    }
}
