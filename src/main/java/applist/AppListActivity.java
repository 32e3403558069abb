package applist;

import android.app.ListActivity;
import android.widget.ListView;
import android.view.View;

/**
 * Base of both launcher screens: shows the app list and turns a tap on row N into launchApp(N).
 */
public abstract class AppListActivity extends ListActivity {

    public abstract void launchApp(int itemClickPos);

    public void setAppListAdapter(AppListAdapter adapter) {
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        launchApp(position);
    }
}
