/*
 * Lets a vendor record a dispatch. It loads a vendor list from a server into a searchable spinner,
 * tracks the device's location, and when the button is pressed posts the typed form together with
 * the chosen vendor and the coordinates. onCreate binds the views, starts the vendor-list request,
 * starts location updates (asking for fine-location permission first if needed) and sets the
 * spinner and button listeners. A spinner position is turned into a vendor id through the parsed
 * JSON array in result, whose order load_vender_list keeps equal to the spinner's name list. The
 * click handler copies every field into string fields, getParams reads those when the request is
 * sent, and a successful reply clears the form.
 */
package in.peldeto.rkdistributorsvender.Activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.google.android.material.snackbar.Snackbar;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.peldeto.rkdistributorsvender.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single screen that is also its own LocationListener, so the location callbacks below write
 * straight into the fields the upload sends.
 */
public class upload_qrcode extends AppCompatActivity implements LocationListener {

    /**
     * Input views bound in onCreate; on submit each one is read and trimmed into the matching
     * *_str field.
     */
    EditText driver_name,mobile_no,truck_no,farmer_no,supervisor_name,frame_rate,seventh_no,eight_no,nineth_no;
    EditText group_a_first,group_a_last,group_b_first,group_b_last,group_c_first,group_c_last,group_d_first,group_d_last,group_waste;
    EditText wastage_kg,shipping_name,fourth_no,fivth_no,sixth_no;
    Button dataclick;
    /**
     * Shows vendor full names; the selected position indexes result to find the vendor id sent as
     * shipping_address.
     */
    SearchableSpinner shipping_address;

    /**
     * Coordinates as text, empty until the first onLocationChanged; an upload made before any fix
     * sends empty strings for both.
     */
    String Latitude = "",Longitude = "";
    LocationManager locationManager;
    /**
     * Parsed vendor array, null until the vendor-list reply arrives; entries without full_name are
     * removed, so index i here matches spinner position i.
     */
    private JSONArray result;

    /**
     * Shared by both requests; each reply handler dismisses whichever dialog the field holds at
     * that moment.
     */
    ProgressDialog loading;
    ScrollView scrollView_parent;
    /**
     * Last result of checkConnectivity: 1 when connected, 0 otherwise.
     */
    int internet;

    public static final String SHARED_PREF_NAME="user_info";
    SharedPreferences sharedPreferences;
    /**
     * Logged-in vendor id from shared preferences, empty when absent; it is sent with both
     * requests.
     */
    String v_id;

    /**
     * Form values copied in the click handler; getParams reads these rather than the views, so the
     * post carries what was on screen when the button was pressed.
     */
    String shipping_name_str="",shipping_address_str="",group_a_first_str="",group_a_last_str="",group_b_first_str="",group_b_last_str="";
    String group_c_first_str="",group_c_last_str="",group_d_first_str="",group_d_last_str="",group_waste_str="";
    String driver_name_str="",mobile_no_str="",truck_no_str="",farmer_no_str="",supervisor_name_str="",frame_rate_str="",fourth_no_str="",fivth_no_str="",sixth_no_str="",seventh_no_str="",eight_no_str="",nineth_no_str="";
    String wastage_kg_str="";
    String upload_url = "https://vendor-portal.example/export/Android/upload_qr_code_vender";
    /**
     * Names given to the spinner adapter, in the same order as result.
     */
    private final List<String> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_qrcode);

        // Enables the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home;
        // requireNonNull throws if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        shipping_name=findViewById(R.id.shipping_name);
        shipping_address=findViewById(R.id.shipping_address);
        group_a_first=findViewById(R.id.group_a_first);
        group_a_last=findViewById(R.id.group_a_last);
        group_b_first=findViewById(R.id.group_b_first);
        group_b_last=findViewById(R.id.group_b_last);
        group_c_first=findViewById(R.id.group_c_first);
        group_c_last=findViewById(R.id.group_c_last);
        group_d_first=findViewById(R.id.group_d_first);
        group_d_last=findViewById(R.id.group_d_last);
        wastage_kg=findViewById(R.id.wastage_kg);
        group_waste=findViewById(R.id.group_waste);
        driver_name=findViewById(R.id.driver_name);
        mobile_no=findViewById(R.id.mobile_no);
        truck_no=findViewById(R.id.truck_no);
        farmer_no=findViewById(R.id.farmer_no);
        supervisor_name=findViewById(R.id.supervisor_name);
        frame_rate=findViewById(R.id.frame_rate);
        fourth_no = findViewById(R.id.fourth_no);
        fivth_no = findViewById(R.id.fivth_no);
        sixth_no = findViewById(R.id.sixth_no);
        seventh_no=findViewById(R.id.seventh_no);
        eight_no = findViewById(R.id.eight_no);
        nineth_no  = findViewById(R.id.nineth_no);

        dataclick=findViewById(R.id.dataclick);
        scrollView_parent=findViewById(R.id.upload_qr_back);

        // Title of the search dialog the spinner opens.
        shipping_address.setTitle("Search Vender");

        sharedPreferences = getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // The empty default means a missing login still lets requests go out, with an empty v_id.
        v_id = sharedPreferences.getString("v_id","");

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The vendor list is requested at once; its dialog covers the screen until a reply or an
        // error arrives.
        load_vender_list();

        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED;
        if(!granted){
            // Request code 1 is matched in onRequestPermissionsResult, which asks for the updates
            // once the permission is granted.
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);

        }
        // Provider flags are read once here, before request_location_updates uses them; an
        // exception leaves a flag false, so that provider is skipped.
        try{
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch(Exception ignored) {}
        try{
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ignored) {}
        // With permission already held, updates start now; otherwise they start from
        // onRequestPermissionsResult.
        if(granted){
            request_location_updates();
        }


        shipping_address.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen entry's vendor id, not its name; for example, position 2
                // yields result[2].v_id.
                shipping_address_str=get_id(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(upload_qrcode.this,"Not Selected",Toast.LENGTH_SHORT).show();
                shipping_address_str="";
            }
        });
        dataclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every field is copied before validation, so even a refused submit updates the
                // snapshot.
                shipping_name_str=shipping_name.getText().toString().trim();
                group_a_first_str=group_a_first.getText().toString().trim();
                group_a_last_str=group_a_last.getText().toString().trim();
                group_b_first_str=group_b_first.getText().toString().trim();
                group_b_last_str=group_b_last.getText().toString().trim();
                group_c_first_str=group_c_first.getText().toString().trim();
                group_c_last_str=group_c_last.getText().toString().trim();
                group_waste_str=group_waste.getText().toString().trim();
                wastage_kg_str=wastage_kg.getText().toString().trim();
                group_d_first_str=group_d_first.getText().toString().trim();
                group_d_last_str=group_d_last.getText().toString().trim();
                driver_name_str=driver_name.getText().toString().trim();
                mobile_no_str=mobile_no.getText().toString().trim();
                truck_no_str=truck_no.getText().toString().trim();
                farmer_no_str=farmer_no.getText().toString().trim();
                supervisor_name_str=supervisor_name.getText().toString().trim();
                frame_rate_str=frame_rate.getText().toString().trim();
                fourth_no_str=fourth_no.getText().toString().trim();
                fivth_no_str=fivth_no.getText().toString().trim();
                sixth_no_str = sixth_no.getText().toString().trim();
                seventh_no_str=seventh_no.getText().toString().trim();
                eight_no_str=eight_no.getText().toString().trim();
                nineth_no_str=nineth_no.getText().toString().trim();


                // Closes the soft keyboard so the snackbar below is not hidden behind it.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(scrollView_parent.getWindowToken(), 0);

                // The connection is checked before the form, so offline users see only the
                // connection message.
                if(checkConnectivity()==1) {
                    // mobile, truck and vendor are required, plus at least one complete group or a wastage weight
                    if (!(mobile_no_str.isEmpty() || truck_no_str.isEmpty() || (shipping_address_str.isEmpty() || ((group_a_first_str.isEmpty() || group_a_last_str.isEmpty()) && (group_b_first_str.isEmpty() || group_b_last_str.isEmpty()) && (group_c_first_str.isEmpty() || group_c_last_str.isEmpty()) && (group_d_first_str.isEmpty() || group_d_last_str.isEmpty()) && wastage_kg_str.isEmpty())))) {
                        // For example, with mobile, truck and vendor set but only group A's first
                        // value filled and wastage empty, every group clause is true and the form
                        // is refused; filling both ends of any group, or the wastage weight, lets
                        // it through.
                        upload_qrcode_vender();
                    } else {
                        Snackbar.make(scrollView_parent, "Please Fill Some Details...", Snackbar.LENGTH_LONG).show();
                    }
                }
                else {
                    Snackbar.make(scrollView_parent, "please Check Internet Connection...", Snackbar.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Reads v_id from the result entry at the spinner position; a missing key, or an index outside
     * result, raises JSONException, caught here, so "" is returned and the click handler treats
     * the vendor as not chosen.
     */
    private String get_id(int position) {
        String id = "";

        try {
            JSONObject jsonObject = result.getJSONObject(position);
            id = jsonObject.getString("v_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return id;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // With CLEAR_TOP, if Home is already in the task, the activities above it are finished and
        // Home is brought forward instead of being stacked again.
        if(id==android.R.id.home){
            Intent intent = new Intent(upload_qrcode.this, Home.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Matches the request code used in onCreate; other codes are ignored.
        if(requestCode==1){
            if((grantResults.length>0) && (grantResults[0]==PackageManager.PERMISSION_GRANTED)){
                // Permission is checked again right before requestLocationUpdates, which needs it
                // to be held at call time.
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(this,"Permission Granted",Toast.LENGTH_SHORT).show();
                    request_location_updates();
                }
            }
            else{
                Toast.makeText(this,"Permission Denied",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks each enabled provider for updates; called once ACCESS_FINE_LOCATION is granted.
     */
    private void request_location_updates() {
        // Updates come at most once a minute (60000 ms) and only after a move of 1000 metres; each
        // enabled provider gets its own registration with this activity.
        if(gps_enabled){
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 1000, this);
        }
        if(network_enabled){
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 1000, this);
        }
    }

    @Override
    protected void onDestroy() {
        // The location listener is released with the screen.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Overwritten on each fix; getParams reads the latest values when the upload is sent.
        Latitude = String.valueOf(location.getLatitude());
        Longitude = String.valueOf(location.getLongitude());
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // Provider changes are only logged; they do not change gps_enabled or network_enabled.
        Log.d("Latitude","disable");
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        Log.d("Latitude", "enable");
    }

    @Override
    public void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
        Log.d("Latitude","status");
    }

    /**
     * Set only in onCreate, so a provider switched on later gets no updates until the activity is
     * created again.
     */
    boolean gps_enabled=false;
    boolean network_enabled=false;

    /**
     * Posts the form snapshot on a fresh queue and handles the reply; the click handler calls it
     * only after the connection and required-field checks pass.
     */
    private void upload_qrcode_vender() {

        //progress dailog
        loading = ProgressDialog.show(this, "Please Wait", "Please Wait", false, false);

        //passing data to server through post method
        StringRequest stringRequest = new StringRequest(Request.Method.POST, upload_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                //on successfully visit by post method

                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }

                //creating array using response

                String[] exl = response.split("~@~");

                // The reply is split on "~@~": a first part of "1" (trimmed, any case) means
                // success and the second part is the message. For example, "1~@~Saved" clears the
                // form and shows "Saved", while "0~@~Duplicate" keeps the fields and shows
                // "Duplicate".
                if (exl[0].trim().equalsIgnoreCase("1")) {

                    shipping_name.setText("");
                    group_a_first.setText("");
                    group_waste.setText("");
                    group_a_last.setText("");
                    group_b_first.setText("");
                    group_b_last.setText("");
                    group_c_first.setText("");
                    group_c_last.setText("");
                    group_d_first.setText("");
                    group_d_last.setText("");
                    driver_name.setText("");
                    mobile_no.setText("");
                    truck_no.setText("");
                    farmer_no.setText("");
                    supervisor_name.setText("");
                    frame_rate.setText("");
                    // Numeric fields reset to "0" while text fields and the wastage weight reset to
                    // empty, so the required-details check holds for the next submit. The vendor
                    // selection is not reset, so the next submit reuses it.
                    fourth_no.setText("0");
                    wastage_kg.setText("");
                    fivth_no.setText("0");
                    sixth_no.setText("0");
                    seventh_no.setText("0");
                    eight_no.setText("0");
                    nineth_no.setText("0");

                    Snackbar snackbar = Snackbar.make(scrollView_parent,exl[1], Snackbar.LENGTH_LONG);
                    // The action's empty handler means tapping "Dismiss" only closes the snackbar.
                    snackbar.setAction("Dismiss", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    snackbar.show();

                } else {

                    // On a non-success status the fields stay as typed, so the user can correct
                    // them and send again.
                    Snackbar snackbar = Snackbar.make(scrollView_parent, exl[1], Snackbar.LENGTH_LONG);
                    snackbar.setAction("Dismiss", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    snackbar.show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if(loading != null && loading.isShowing()) {
                    loading.dismiss();
                }

                // Set only when the server answered; timeouts and connection failures leave it
                // null.
                NetworkResponse networkResponse = error.networkResponse;

                // A server error that carries a body is shown to the user. Other failures, such
                // as a timeout or no connection, ask the user to check the connection.
                if(error instanceof ServerError && networkResponse != null){
                    try{
                        // The body is decoded with the charset from the Content-Type header, or
                        // UTF-8 when none is given.
                        String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers,"utf-8"));

                        Snackbar.make(scrollView_parent,res,Snackbar.LENGTH_LONG).show();

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    Snackbar.make(scrollView_parent, "please Check Internet Connection...", Snackbar.LENGTH_LONG).show();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("shipping_name", shipping_name_str);
                params.put("shipping_address", shipping_address_str);
                params.put("group_a_first", group_a_first_str);
                params.put("group_a_last",group_a_last_str);
                params.put("group_b_first", group_b_first_str);
                params.put("group_b_last",group_b_last_str);
                params.put("group_c_first", group_c_first_str);
                params.put("group_c_last",group_c_last_str);
                params.put("group_d_first", group_d_first_str);
                params.put("group_d_last",group_d_last_str);
                params.put("group_waste", group_waste_str);
                params.put("Latitude",Latitude);
                params.put("Longitude",Longitude);
                params.put("v_id",v_id);

                params.put("truck_no", truck_no_str);
                params.put("mobile_no", mobile_no_str);
                params.put("driver_name", driver_name_str);
                params.put("farmer_no", farmer_no_str);
                params.put("supervisor_name", supervisor_name_str);
                params.put("frame_rate", frame_rate_str);
                params.put("fourth_no", fourth_no_str);
                params.put("fivth_no", fivth_no_str);
                params.put("sixth_no", sixth_no_str);
                params.put("seventh_no", seventh_no_str);
                params.put("eight_no", eight_no_str);
                params.put("wastage_kg", wastage_kg_str);
                params.put("nineth_no", nineth_no_str);
                return params;

            }
        };

        // Each upload builds its own queue over HurlStack; the finished listener below stops it
        // after this one request.
        RequestQueue queue = Volley.newRequestQueue(this, new HurlStack());
        queue.add(stringRequest).setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                // 1000000 ms is about 16.7 minutes, so a slow server holds the dialog open that
                // long before the error listener runs.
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
        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                // Cached responses are dropped and the queue's threads stopped once the request
                // finishes, whether it succeeded or failed.
                queue.getCache().clear();
                queue.stop();
            }
        });
    }

    /**
     * Returns 1 only when an active network exists and reports itself both connected and
     * available; with no active network, getActiveNetworkInfo gives null and the result is 0. The
     * value is also kept in internet.
     */
    private int checkConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = manager.getActiveNetworkInfo();
        return internet = (activeInfo != null && activeInfo.isConnected() && activeInfo.isAvailable()) ? 1 : 0;
    }

    /**
     * Requests the vendor list for this v_id, fills list and result, and gives the spinner its
     * adapter; onCreate calls it once.
     */
    private void load_vender_list() {

        //progress dailog
        loading = ProgressDialog.show(this, "Please Wait", "Please Wait", true, true);

        //passing data to server through post method
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://vendor-portal.example/export/Android/get_vender_list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                //on successfully visit by post method

                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                // "error" or "[]" count as no vendors; the spinner then gets no adapter, so no
                // vendor can be chosen and the required check blocks every upload.
                if(response.trim().equalsIgnoreCase("error") || response.trim().equalsIgnoreCase("[]")){
                    Snackbar.make(scrollView_parent,"Data Not Found",Snackbar.LENGTH_LONG).show();
                }
                else{
                    try {

                        // A reply that is not a JSON array throws here and is reported as "Data
                        // Not Found" below.
                        result = new JSONArray(response);
                        // For example, with entries [A, unnamed, C], at i = 1 the unnamed entry is
                        // removed and i drops to 0; the loop then raises it back to 1, which is
                        // now C, leaving list [A, C] and two entries in result.
                        for(int i=0; i<result.length(); i++){
                            try {
                                JSONObject jsonObject = result.getJSONObject(i);
                                list.add(jsonObject.getString("full_name"));
                            } catch (JSONException e) {
                                // An entry without a name is dropped from result too, so that
                                // list and result keep the same order.
                                result.remove(i--);
                                e.printStackTrace();
                            }
                        }
                        // The adapter is set after the loop, so the spinner shows only kept names,
                        // in result's order.
                        shipping_address.setAdapter(new ArrayAdapter(upload_qrcode.this, android.R.layout.simple_spinner_dropdown_item, list));

                    } catch (JSONException e) {
                        Snackbar.make(scrollView_parent,"Data Not Found",Snackbar.LENGTH_LONG).show();
                    }

                }
            }
        }, new Response.ErrorListener() {
            // On error the dialog is closed and, as with no vendors, "Data Not Found" is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                Snackbar.make(scrollView_parent,"Data Not Found",Snackbar.LENGTH_LONG).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                // The body carries the logged-in vendor id and a fixed flag value.
                params.put("v_id", v_id);

                params.put("flag", "1");

                return params;
            }
        };

        // A default queue for this single request; it is cleared and stopped when the request
        // finishes, like the upload queue.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                requestQueue.getCache().clear();
                requestQueue.stop();
            }
        });
    }

}
