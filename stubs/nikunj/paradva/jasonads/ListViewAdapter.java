// Replacement for the more-apps library's ListViewAdapter: one text row per app, showing its name.
package nikunj.paradva.jasonads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<HashMap<String, String>> apps;

    public ListViewAdapter(Context context, ArrayList<HashMap<String, String>> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setPadding(16, 16, 16, 16);
        row.setText(apps.get(position).get("name"));
        return row;
    }
}
