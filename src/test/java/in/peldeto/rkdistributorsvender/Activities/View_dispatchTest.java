/*
 * Robolectric tests that follow an uploaded load from the upload form through View_dispatch to its
 * QR code ranges in View_dispatch_details. They also check that a vendor with no loads sees Data
 * Not Found. Each test uses its own vendor id, d1 or d2, keeping its lists apart from other tests'
 * uploads.
 */
package in.peldeto.rkdistributorsvender.Activities;

import static in.peldeto.rkdistributorsvender.Server.await;
import static in.peldeto.rkdistributorsvender.Server.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.peldeto.rkdistributorsvender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class View_dispatchTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void submittedLoadLeadsToItsQrCodeRanges() throws Exception {
        upload_qrcode upload = upload_qrcodeTest.open("d1");
        upload_qrcodeTest.submit(upload, "GJ05XY9876");
        // The form clears its truck number only after a successful upload, so this waits for the
        // stored load.
        await(() -> upload.truck_no.getText().toString().isEmpty());

        // Home and View_dispatch read the v_id d1 that open stored, so the list holds just this
        // test's one load.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.view_dispatch).performClick();
        View_dispatch despatches = Robolectric.buildActivity(View_dispatch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup list = despatches.findViewById(R.id.list);
        await(() -> list.getChildCount() == 1);
        View load = list.getChildAt(0);
        assertEquals("Ravi", text(load, R.id.driver_name_view));
        assertEquals("GJ05XY9876", text(load, R.id.truck_no_view));
        // 21 matches A100 through A120 counted inclusively (120 − 100 + 1); the reversed B9 to B1
        // range is the one problem counted.
        assertEquals("21", text(load, R.id.total_box_view));
        assertEquals("1 Problem", text(load, R.id.error_status));

        load.findViewById(R.id.click_here).performClick();
        Intent intent = shadowOf(despatches).getNextStartedActivity();
        View_dispatch_details details = Robolectric.buildActivity(View_dispatch_details.class, intent).setup().get();
        ViewGroup ranges = details.findViewById(R.id.list);
        await(() -> ranges.getChildCount() == 2);
        View good = ranges.getChildAt(0), bad = ranges.getChildAt(1);
        // Waste codes were typed as "A105, A110" and come back without the space.
        assertEquals("A105,A110", text(good, R.id.waste_qr_code));
        assertEquals(View.GONE, good.findViewById(R.id.status_flag).getVisibility());
        assertTrue(shows(good.findViewById(R.id.sub_view), "fourth_no"));
        assertTrue(shows(good.findViewById(R.id.sub_value), "3"));
        assertEquals("B9", text(bad, R.id.first_no));
        assertEquals("", text(bad, R.id.waste_qr_code));
        assertEquals("Last QR code B1 is before the first B9", text(bad, R.id.group_status));

        // A recycled row: the holder that showed the good range is bound to the bad one.
        RecyclerView.Adapter adapter = ((RecyclerView) ranges).getAdapter();
        // Binding the good range and then the bad one into one holder checks that the error text
        // replaces the earlier state.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(ranges, 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertTrue(shows(holder.itemView, "Last QR code B1 is before the first B9"));
    }

    @Test
    public void noLoadsShowsDataNotFound() throws Exception {
        // Opening the upload screen here only stores v_id d2, a vendor with no uploads.
        upload_qrcodeTest.open("d2");
        View_dispatch despatches = Robolectric.buildActivity(View_dispatch.class).setup().get();
        await(() -> shows(despatches.getWindow().getDecorView(), "Data Not Found"));
    }
}
