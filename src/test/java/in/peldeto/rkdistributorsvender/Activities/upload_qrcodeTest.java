/*
 * Robolectric tests of upload_qrcode, opened as Home opens it. open stores a vendor id and waits
 * for the vendor spinner, and fill picks the second vendor and types the mobile, truck and group
 * A's first code. submit adds a reversed group B range and two waste codes, then taps dataclick.
 * Tests cover the up arrow, the stored load, refusals, a server error body, location permission
 * and the return Home, each under its own vendor id.
 */
package in.peldeto.rkdistributorsvender.Activities;

import static in.peldeto.rkdistributorsvender.Server.await;
import static in.peldeto.rkdistributorsvender.Server.post;
import static in.peldeto.rkdistributorsvender.Server.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class upload_qrcodeTest {

    /** The upload screen as Home opens it, for the vendor v_id, once its vendor list has loaded. */
    static upload_qrcode open(String v_id) throws Exception {
        // commit is synchronous, so the id is stored before Home and the upload screen read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("v_id", v_id).commit();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(in.peldeto.rkdistributorsvender.R.id.upload_qrcode).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        upload_qrcode activity = Robolectric.buildActivity(upload_qrcode.class, intent).setup().get();
        // Waits for the vendor list to fill the spinner before any test selects from it.
        await(() -> activity.shipping_address.getAdapter() != null);
        return activity;
    }

    /** Chooses vendor 2 and fills the mobile, the truck and group A's first code A100. */
    static void fill(upload_qrcode activity, String truck) {
        // Index 1 is the vendor later stored as the load's shopping_address.
        activity.shipping_address.setSelection(1);
        // Idling runs the selection callback the spinner posts, before the text fields are filled.
        shadowOf(activity.getMainLooper()).idle();
        activity.mobile_no.setText("9876543210");
        activity.truck_no.setText(truck);
        activity.group_a_first.setText("A100");
    }

    /** Fills the form for vendor 2 with a truck, group A A100 to A120 and group B B9 back to B1, and submits it. */
    static void submit(upload_qrcode activity, String truck) {
        fill(activity, truck);
        activity.driver_name.setText("Ravi");
        activity.group_a_last.setText("A120");
        activity.group_b_first.setText("B9");
        activity.group_b_last.setText("B1");
        // Typed with a space after the comma; the details screen later shows it as A105,A110.
        activity.group_waste.setText("A105, A110");
        activity.fourth_no.setText("3");
        activity.dataclick.performClick();
    }

    @Test
    public void loadsVendorsUnderAnUpArrow() throws Exception {
        upload_qrcode activity = open("1");
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Three entries, of which index 1 is the vendor that fill selects.
        assertEquals(3, activity.shipping_address.getAdapter().getCount());
        assertEquals("Patel Cold Storage", activity.shipping_address.getAdapter().getItem(1));
    }

    @Test
    public void submitStoresTheLoadAndClearsTheForm() throws Exception {
        upload_qrcode activity = open("u1");
        submit(activity, "MH12AB1234");
        // Clearing truck_no is the sign of a finished successful upload.
        await(() -> activity.truck_no.getText().toString().isEmpty());
        assertEquals("0", activity.fourth_no.getText().toString());
        // The first load stored for u1 is the one this test uploaded.
        JSONObject load = new JSONArray(post("https://vendor-portal.example/export/Android/get_despatch_list", "v_id", "u1")).getJSONObject(0);
        assertEquals("MH12AB1234", load.getString("truck_no"));
        assertEquals("Patel Cold Storage", load.getString("shopping_address"));
        // The confirmation names the server-assigned vq_id and the chosen vendor.
        assertTrue(shows(activity.getWindow().getDecorView(), "Load " + load.getString("vq_id") + " uploaded for Patel Cold Storage"));
    }

    @Test
    public void refusesWithoutNetworkOrDetailsAndSendsNothing() throws Exception {
        upload_qrcode activity = open("u2");
        // The latest dialog after opening is the vendor list's; if a later click started a
        // request, it would open a new progress dialog and the final check would not hold.
        Dialog vendorListDialog = ShadowDialog.getLatestDialog();
        View screen = activity.getWindow().getDecorView();
        fill(activity, "MH12AB1234");
        activity.dataclick.performClick();
        assertTrue(shows(screen, "Please Fill Some Details..."));

        activity.group_a_last.setText("A120");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next submit stops before any request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.dataclick.performClick();
        assertTrue(shows(screen, "please Check Internet Connection..."));
        // The same dialog as before shows that neither refusal started a request.
        assertSame(vendorListDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void showsTheBodyOfAServerError() throws Exception {
        upload_qrcode activity = open("u3");
        fill(activity, "MH12AB1234");
        // X is not a valid last code, so the server replies with an error whose body the screen
        // shows.
        activity.group_a_last.setText("X");
        activity.dataclick.performClick();
        View screen = activity.getWindow().getDecorView();
        await(() -> shows(screen, "Invalid QR code X"));
        // The form keeps its values after an error, unlike after success.
        assertEquals("MH12AB1234", activity.truck_no.getText().toString());
    }

    @Test
    public void asksForLocationAndSendsTheLastFix() throws Exception {
        upload_qrcode activity = open("u4");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Denied: the toast appears and later fixes are ignored.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(activity.getMainLooper()).idle();
        // Latitude stays the empty string while permission is missing.
        assertEquals("", activity.Latitude);

        // Both the grant and the callback are given, so the activity both holds the permission and
        // learns of it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("18.52", activity.Latitude);
        assertEquals("73.85", activity.Longitude);
    }

    @Test
    public void upArrowReturnsHome() throws Exception {
        upload_qrcode activity = open("1");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP returns to the existing Home instead of stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
