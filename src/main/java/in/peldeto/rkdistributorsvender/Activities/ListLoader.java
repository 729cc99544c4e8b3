/*
 * Shared list loader for the screens. load shows a cancelable progress dialog and posts params as
 * form fields with Volley. On a reply, it hands the parsed JSON array to the caller's Rows
 * callback on the main thread. Any JSONException, whether from the empty-reply check, from parsing
 * or from the callback's own row reads, ends in one Data Not Found snackbar. A network error only
 * closes the dialog.
 */
package in.peldeto.rkdistributorsvender.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Loads a list for a screen the way upload_qrcode loads its vendor list: a POST behind a progress
 * dialog, whose JSON array is handed to rows. A reply of "error", "[]" or bad JSON shows
 * "Data Not Found".
 */
class ListLoader {

    interface Rows {
        /**
         * Declared to throw JSONException so callers can read rows with getJSONObject and
         * getString without their own try blocks.
         */
        void show(JSONArray result) throws JSONException;
    }

    static void load(Activity activity, String url, final Map<String, String> params, final Rows rows) {

        final ProgressDialog loading = ProgressDialog.show(activity, "Please Wait", "Please Wait", true, true);
        final View parent = activity.findViewById(android.R.id.content);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            try {
                if (response.trim().equalsIgnoreCase("error") || response.trim().equalsIgnoreCase("[]")) {
                    throw new JSONException("no rows");
                }
                rows.show(new JSONArray(response));
            } catch (JSONException e) {
                Snackbar.make(parent, "Data Not Found", Snackbar.LENGTH_LONG).show();
            }
        }, error -> loading.dismiss()) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        requestQueue.add(stringRequest);
        // Each call builds its own queue, and once its one request finishes the cache is cleared
        // and the queue stopped so its dispatcher threads end.
        requestQueue.addRequestFinishedListener(request -> {
            requestQueue.getCache().clear();
            requestQueue.stop();
        });
    }
}
