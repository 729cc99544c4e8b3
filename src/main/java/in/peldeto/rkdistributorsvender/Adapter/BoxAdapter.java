/*
 * Shows one card per box entry in a RecyclerView and lets the vendor confirm or dispute each
 * entry's box count. onBindViewHolder fills a card from its BoxModel and uses the entry's verify
 * flag to choose which blocks are visible. It wires three controls: the correct button and the
 * remark dialog both call upload_qr_data, and the details link opens another screen for the
 * entry's pod_id. upload_qr_data posts the entry's fields together with the vendor id that the
 * constructor read once, then toasts the reply and rebinds every row. checkConnectivity gates only
 * the correct button.
 */
package in.peldeto.rkdistributorsvender.Adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.peldeto.rkdistributorsvender.Activities.Boxreceivingdetails;
import in.peldeto.rkdistributorsvender.Model.BoxModel;
import in.peldeto.rkdistributorsvender.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxAdapter extends RecyclerView.Adapter<BoxAdapter.BoxViewHolder> {
    /**
     * Preference file that the constructor reads v_id from.
     */
    public static final String SHARED_PREF_NAME = "user_info" ;
    private final Context mCtx;
    private final List<BoxModel> boxModels;
    /**
     * Read once at construction, empty when the key is absent, and sent as the v_id parameter of
     * every post; later changes to the preference are not seen by this adapter.
     */
    String v_id;
    SharedPreferences sharedPreferences;
    /**
     * Starts empty and is overwritten by each submitted remark dialog from any row. The
     * correct-count button posts an empty remark, not this value.
     */
    String remark_data="";
    String verify_url= "https://distributor.example/export/Android/verify_remark_vender";
    /**
     * Progress dialog of the latest upload; each upload_qr_data call replaces the reference, and
     * both listeners dismiss it only if it is still showing.
     */
    ProgressDialog loading;
    /**
     * Result of the last checkConnectivity call: 1 when connected, 0 otherwise.
     */
    int internet;

    /**
     * mCtx must be an Activity context, because it parents the remark Dialog and the
     * ProgressDialog and starts the details activity without FLAG_ACTIVITY_NEW_TASK. The list is
     * kept by reference, so changes to it show only after a notify call.
     */
    public BoxAdapter(Context mCtx, List<BoxModel> boxModels) {
        this.mCtx = mCtx;
        this.boxModels = boxModels;
        sharedPreferences=mCtx.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        v_id = sharedPreferences.getString("v_id","");
    }

    @NonNull
    @Override
    public BoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params from custom_box apply.
        View view = inflater.inflate(R.layout.custom_box, parent, false);
        return new BoxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BoxViewHolder holder, int position) {
        // The handlers below capture this boxModel and holder as finals, so each click acts on the
        // entry bound at that moment, and every bind replaces the listeners on a recycled holder.
        final BoxModel boxModel = boxModels.get(position);

        // API 24 and up takes a flags argument, and FROM_HTML_OPTION_USE_CSS_COLORS makes color
        // names in the notification HTML resolve to CSS color values; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.notification_text.setText(Html.fromHtml(boxModel.getNotification_list(),Html.FROM_HTML_OPTION_USE_CSS_COLORS));
        } else {
            holder.notification_text.setText(Html.fromHtml(boxModel.getNotification_list()));
        }

        holder.remark_value.setText(boxModel.getRemark());
        holder.group_value.setText(boxModel.getGroup_name());
        holder.entry_date.setText(boxModel.getEntry_date());
        // The entry's used_box string fills the left count view.
        holder.left_value.setText(boxModel.getUsed_box());
        // Flag "1" hides the verify buttons and shows the details link. Flag "2" does the same and
        // also shows the remark block. Any other value shows the verify buttons and hides the rest,
        // so a recycled holder shows this entry's state.
        if (boxModel.getVerify_flag().equalsIgnoreCase("1"))
        {
            holder.remark_flag.setVisibility(View.GONE);
            holder.verify_flag.setVisibility(View.GONE);
            holder.click_here.setVisibility(View.VISIBLE);
        }
        else if (boxModel.getVerify_flag().equalsIgnoreCase("2"))
        {
            holder.remark_flag.setVisibility(View.VISIBLE);
            holder.verify_flag.setVisibility(View.GONE);
            holder.click_here.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.remark_flag.setVisibility(View.GONE);
            holder.verify_flag.setVisibility(View.VISIBLE);
            // The two buttons are reset here because a submitted remark hides them on this holder,
            // and the holder may later be bound to another entry.
            holder.correct_value.setVisibility(View.VISIBLE);
            holder.incorrect_value.setVisibility(View.VISIBLE);
            holder.click_here.setVisibility(View.GONE);
        }
        holder.correct_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network the tap does nothing and shows no message.
                if (checkConnectivity()==1)
                {
                    // Flag "2" marks the count as correct, with an empty remark, and the missing
                    // count and group are both sent as "0".
                    upload_qr_data(boxModel.getPod_id(),"","0","0","2");
                    // The verify block hides at once, before the server replies, and stays hidden
                    // after a failure until the row is bound again.
                    holder.verify_flag.setVisibility(View.GONE);
                }
            }
        });
        holder.click_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the receiving details for this entry, passing its pod_id under the
                // "pod_id" extra.
                mCtx.startActivity(new Intent(mCtx, Boxreceivingdetails.class).putExtra("pod_id",boxModel.getPod_id()));
            }
        });

        holder.incorrect_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh remark dialog on every tap to collect a remark, a missing count
                // and a group. Back and outside taps are disabled below, so only the cancel button
                // or a valid submit closes it.
                final Dialog dialog = new Dialog(mCtx);
                dialog.setContentView(R.layout.diallog_remark);
                final EditText userreview=dialog.findViewById(R.id.userreview);
                Button submitbutton=dialog.findViewById(R.id.submitburtton);
                Button cancelbutton=dialog.findViewById(R.id.cancelbutton);
                final EditText missing_no=dialog.findViewById(R.id.missing_no);
                Spinner spinner = dialog.findViewById(R.id.spinner1);
                // One-element array, so the anonymous spinner listener can write the chosen group
                // that the submit handler then reads.
                final String[] select_value = new String[1];
                final List<String> categories = new ArrayList<String>();
                // The three group labels come from string resources, and the chosen label's text
                // is sent as box_value.
                categories.add(mCtx.getResources().getString(R.string.group_a_first));
                categories.add(mCtx.getResources().getString(R.string.group_c));
                categories.add(mCtx.getResources().getString(R.string.group_d));
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mCtx, android.R.layout.simple_spinner_item, categories);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(dataAdapter);
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();

                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // On selecting a spinner item
                        select_value[0] = categories.get(position);
                    }

                    public void onNothingSelected(AdapterView<?> arg0) {
                        // Clearing the choice makes the submit check fail until a group is picked
                        // again.
                        select_value[0]="";
                    }
                });

                // Sizing is applied after show() and makes the dialog full width and as tall as
                // its content.
                window.setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                cancelbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                submitbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         remark_data = userreview.getText().toString().trim();
                        String missing_number = missing_no.getText().toString().trim();
                        // All three inputs must be non-empty, and whichever one is missing, the
                        // error appears on the remark field. For example, remark "two short",
                        // missing "2" and a chosen group post left_value "2" with flag "1".
                        if (!remark_data.isEmpty() && !missing_number.isEmpty() && !select_value[0].isEmpty())
                        {
                            dialog.dismiss();
                            upload_qr_data(boxModel.getPod_id(),remark_data,missing_number,select_value[0],"1");
                            // Only the two buttons are hidden here; the verify block itself stays
                            // visible until a rebind applies the entry's flag.
                            holder.correct_value.setVisibility(View.GONE);
                            holder.incorrect_value.setVisibility(View.GONE);
                        }
                        else
                            userreview.setError("Invaild Input");
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the shared list as it stands now, so callers must notify after changing it.
        return boxModels.size();
    }

    /**
     * Looks up each row's views once, so binding only sets text, visibility and listeners.
     */
    public class BoxViewHolder extends RecyclerView.ViewHolder {
        TextView remark_value,group_value,entry_date,left_value,notification_text,click_here;
        Button correct_value,incorrect_value;
        LinearLayout verify_flag,remark_flag;
        public BoxViewHolder(@NonNull View itemView) {
            super(itemView);
            notification_text=itemView.findViewById(R.id.notification_text);
            click_here=itemView.findViewById(R.id.click_here);
            remark_value=itemView.findViewById(R.id.remark_value);
            remark_flag=itemView.findViewById(R.id.remark_flag);
            verify_flag=itemView.findViewById(R.id.verify_flag);
            correct_value=itemView.findViewById(R.id.correct_value);
            incorrect_value=itemView.findViewById(R.id.incorrect_value);
            entry_date=itemView.findViewById(R.id.entry_date);
            group_value=itemView.findViewById(R.id.group_value);
            left_value=itemView.findViewById(R.id.left_value);
        }
    }
    /**
     * Posts one verify or remark entry for the box entry pod_id. A non-cancelable
     * progress dialog stays up until a response or error arrives.
     */
    private void upload_qr_data(final String pod_id, final String remark_data, final String left_value,final String box_value,final String flag) {
        loading = ProgressDialog.show(mCtx,"Please Wait","Please Wait",false,false);
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, verify_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (loading != null && loading.isShowing())
                            loading.dismiss();
                        // The reply must contain "~@~", and the text after the first separator is
                        // what the user sees; for example, "1~@~Updated" toasts "Updated".
                        String[] response_data = response.split("~@~");
                        Toast.makeText(mCtx,response_data[1],Toast.LENGTH_LONG).show();
                        // Rebinds every row from boxModels; this adapter does not change the list
                        // itself, so rows show whatever flags the list holds at that point.
                        notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (loading != null && loading.isShowing())
                            loading.dismiss();
                        NetworkResponse response = error.networkResponse;
                        // Server errors that carry a response show their body. Other failures ask
                        // the user to check the connection.
                        if (error instanceof ServerError && response != null) {
                            try {
                                // Decodes the error body using the charset from the response
                                // headers, or UTF-8 when the headers give none.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                Toast.makeText(mCtx,res,Toast.LENGTH_LONG).show();
                            } catch (UnsupportedEncodingException e1) {
                                // Couldn't properly decode data to string
                                e1.printStackTrace();
                            }
                        }
                        else
                            Toast.makeText(mCtx,"please Check Internet Connection...",Toast.LENGTH_LONG).show();
                    }
                }){
            @Override
            protected Map<String, String> getParams() {
                // Form fields of the POST, which Volley encodes as the request body; left_value
                // carries the missing count and box_value carries the group label.
                Map<String, String> param = new HashMap<>();
                param.put("v_id",v_id);
                param.put("flag",flag);
                param.put("remark_data",remark_data);
                param.put("box_value",box_value);
                param.put("pod_id",pod_id);
                param.put("left_value",left_value);
                return param;
            }
        };
        // A new queue is created and started for each upload, and the finished listener below
        // stops it once this single request ends.
        RequestQueue requestQueue = Volley.newRequestQueue(mCtx, new HurlStack());
        requestQueue.add(stringRequest).setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                // Timeout in milliseconds: 1000000 ms is about 16.7 minutes, so a slow server is
                // waited on for a long time before the error listener runs.
                return 1000000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 0;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                // No retries: the error goes straight to the error listener.
                throw error;
            }
        });
        // Runs after both success and error; it clears the cache and stops the queue so the
        // queue's dispatcher threads end.
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                requestQueue.getCache().clear();
                requestQueue.stop();
            }
        });
    }
    /**
     * Returns 1 only when an active network exists and reports itself both connected and
     * available, otherwise 0, and stores the same value in internet.
     */
    private int checkConnectivity()
    {
        ConnectivityManager conMgr = (ConnectivityManager)mCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable())
        {
            internet=1;

        }
        else
        {
            // No internet
            internet=0;

        }
        return internet;
    }

}
