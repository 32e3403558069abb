/*
 * Adapts a list of installed apps to rows of the platform's single-text layout. Each row's text is
 * replaced with the app's label, which the package manager loads when the row is drawn.
 */
package applist;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** One row per app, showing its label. */
public class AppListAdapter extends ArrayAdapter<ApplicationInfo> {

    public AppListAdapter(Context context, ArrayList<ApplicationInfo> apps) {
        super(context, android.R.layout.simple_list_item_1, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1 is a lone TextView. Without the setText below,
        // the row would show the ApplicationInfo's toString.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).loadLabel(getContext().getPackageManager()));
        return row;
    }
}
