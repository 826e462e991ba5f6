// Replacement for the more-apps library's Workbackground: reads the JSON array of objects at a URL in
// the background; its result has one map of string fields per object, or is null when the URL can't
// be read or parsed.
package nikunj.paradva.jasonads;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Workbackground extends AsyncTask<Void, Void, ArrayList<HashMap<String, String>>> {

    private final String url;

    public Workbackground(Context context, String url) {
        this.url = url;
    }

    @Override
    protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {
        try {
            InputStream in = new URL(url).openStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            JSONArray apps = new JSONArray(body.toString("UTF-8"));
            ArrayList<HashMap<String, String>> result = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                HashMap<String, String> fields = new HashMap<String, String>();
                for (Iterator<String> keys = app.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fields.put(key, app.getString(key));
                }
                result.add(fields);
            }
            return result;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
