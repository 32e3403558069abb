/*
 * Works like the first screen's app picker, but a tapped app is started with its plain launch
 * intent, with no adjacent flags or launch bounds. The equalize button stores the PackageManager
 * and runs LoadAppsTask, which on a worker thread keeps only installed apps that have a launch
 * intent, then sets the adapter on the list. launchApp reads the apps and packageManager that the
 * task filled in, so it depends on the task having finished. It calls e_2.a_2.a().g() before
 * starting the app and passes "second_selected" after.
 */
package com.pelnenex.splitscreenlauncher;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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

public class SecondActivity extends AppListActivity {
    public static final int DEFAULT_VALUE = 0;
    public PackageManager packageManager = null;
    public ArrayList<ApplicationInfo> apps = null;
    public AppListAdapter adapter = null;

    public final class LoadAppsTask extends AsyncTask<Void, Void, Void> {

        /**
         * Shown in onPreExecute and dismissed in onPostExecute, so it covers the whole scan of
         * installed apps.
         */
        public ProgressDialog progressDialog = null;

        @Override
        protected final Void doInBackground(final Void... voids) {

            final PackageManager packageManager = SecondActivity.this.packageManager;
            final List<ApplicationInfo> installedApplications =
                    packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
            final ArrayList<ApplicationInfo> apps = new ArrayList<>();

            for (final ApplicationInfo applicationInfo : installedApplications) {
                try {
                    // Apps with no launcher entry are left out, and a lookup that throws is logged
                    // and skipped, so the scan goes on.
                    if (packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null) {
                        apps.add(applicationInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Assigned on the worker thread; onPostExecute reads these fields on the main thread
            // after doInBackground returns.
            SecondActivity.this.apps = apps;

            SecondActivity.this.adapter = new AppListAdapter(SecondActivity.this, SecondActivity.this.apps);

            return null;
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected final void onPostExecute(final Void aVoid) {
            SecondActivity.this.setAppListAdapter(SecondActivity.this.adapter);
            this.progressDialog.dismiss();
            super.onPostExecute(aVoid);
        }

        @Override
        protected final void onPreExecute() {
            this.progressDialog = ProgressDialog.show(SecondActivity.this, null, "Loading apps...");
            super.onPreExecute();
        }

        @Override
        protected final void onProgressUpdate(final Void... voids) {
            super.onProgressUpdate(voids);
        }
    }


    @Override
    public final void launchApp(int itemClickPos) {
        // This is outside the try, so tapping before the list has loaded throws
        // NullPointerException here.
        ApplicationInfo tapped_app = apps.get(itemClickPos);
        try {
            Intent targetApp = packageManager.getLaunchIntentForPackage(tapped_app.packageName);

            if (targetApp != null) {

                // Called before startActivity, so it runs even when the start then fails;
                // "second_selected" is passed only after a start that did not throw.
                e_2.a_2.a().g();

                startActivity(targetApp);

                e_2.a_2.a().j.q("second_selected");
            }

        } catch (final ActivityNotFoundException e) {
            // Either kind of failure shows the exception message in a long toast, and the screen
            // stays open.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        } catch (final Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_second);

        final Button button_equalize = findViewById(R.id.button_equalize);


        View.OnClickListener equalize = new View.OnClickListener() {

            public final void onClick(final View v) {
                // Each tap fetches the manager again and starts a fresh task, which rescans the
                // installed apps.
                SecondActivity.this.packageManager = SecondActivity.this.getPackageManager();
                SecondActivity.this.new LoadAppsTask().execute();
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
