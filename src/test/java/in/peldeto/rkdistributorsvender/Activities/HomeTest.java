/*
 * Robolectric tests of the Home screen for vendor 1, whose entries 101, 102 and 103 the test
 * server holds. open stores the vendor id and waits for three rows, and row reaches one row on
 * screen. pod re-reads an entry from the box list endpoint to check what an action stored, and
 * dispatchers collects live Volley network threads. The tests cover row states, both buttons,
 * confirming an entry, the remark dialog and the details link.
 */
package in.peldeto.rkdistributorsvender.Activities;

import static in.peldeto.rkdistributorsvender.Server.await;
import static in.peldeto.rkdistributorsvender.Server.post;
import static in.peldeto.rkdistributorsvender.Server.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;

import in.peldeto.rkdistributorsvender.R;

import java.util.Set;
import java.util.stream.Collectors;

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
public class HomeTest {

    /** Home for vendor 1, once its seeded box entries (pods 101, 102, 103) have loaded. */
    static Home open() throws Exception {
        // commit writes synchronously, so the id is in place before Home reads it in onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("v_id", "1").commit();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ViewGroup list = home.findViewById(R.id.list);
        // Child count counts laid-out rows, so three means the reply arrived and the adapter bound
        // every entry.
        await(() -> list.getChildCount() == 3);
        return home;
    }

    static View row(Home home, int position) {
        // Child index equals adapter position only while the list is unscrolled, as it is with
        // these three rows.
        return ((ViewGroup) home.findViewById(R.id.list)).getChildAt(position);
    }

    static JSONObject pod(String pod_id) throws Exception {
        // Reads the server's current state rather than the screen, so a test can see what a click
        // stored.
        JSONArray pods = new JSONArray(post("https://distributor.example/export/Android/get_box_list", "v_id", "1"));
        for (int i = 0; i < pods.length(); i++) {
            if (pods.getJSONObject(i).getString("pod_id").equals(pod_id)) {
                return pods.getJSONObject(i);
            }
        }
        throw new AssertionError("no pod " + pod_id);
    }

    static Set<Thread> dispatchers() {
        // getAllStackTraces covers only live threads, so comparing sets taken before and after a
        // request isolates the ones it started.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).collect(Collectors.toSet());
    }

    @Test
    public void showsBoxEntriesAndOpensTheOtherScreens() throws Exception {
        Home home = open();
        assertTrue(shows(row(home, 0), "40 boxes delivered by RK Distributors"));
        assertTrue(shows(row(home, 1), "Group C"));
        // Row 2 holds the verified entry, whose verify_flag view is hidden and click_here link
        // shown; the unverified entry checked in the next test is the reverse.
        assertEquals(View.GONE, row(home, 2).findViewById(R.id.verify_flag).getVisibility());
        assertEquals(View.VISIBLE, row(home, 2).findViewById(R.id.click_here).getVisibility());

        // getNextStartedActivity consumes intents in start order, so each button is checked right
        // after its click.
        home.findViewById(R.id.upload_qrcode).performClick();
        assertEquals(upload_qrcode.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.view_dispatch).performClick();
        assertEquals(View_dispatch.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void correctConfirmsTheEntry() throws Exception {
        Home home = open();
        // A recycled row: the holder that showed the verified entry is bound to an unverified one
        // (entry 101, which this test confirms).
        RecyclerView list = home.findViewById(R.id.list);
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder made and bound outside the list. Binding it to position 2 and then 0 proves the
        // adapter resets both views on each bind instead of keeping the previous entry's state.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 2);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.verify_flag).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.click_here).getVisibility());

        // Snapshot taken before the click, so only threads started by the confirm request are
        // checked later.
        Set<Thread> before = dispatchers();
        row(home, 0).findViewById(R.id.correct_value).performClick();
        await(() -> "Boxes of entry 101 confirmed".equals(ShadowToast.getTextOfLatestToast()));
        // The server now records entry 101 with verify_flag 1.
        assertEquals("1", pod("101").getString("verify_flag"));
        // The threads that dispatched the request end with it.
        Set<Thread> started = dispatchers();
        started.removeAll(before);
        await(() -> started.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void remarkDialogRefusesEmptyInputAndStoresARemark() throws Exception {
        Home home = open();
        row(home, 1).findViewById(R.id.incorrect_value).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(home.getMainLooper()).idle();
        EditText remark = dialog.findViewById(R.id.userreview);
        // Submitting with an empty remark puts an error on the field and leaves entry 102's flag
        // at 0 on the server.
        dialog.findViewById(R.id.submitburtton).performClick();
        assertEquals("Invaild Input", remark.getError().toString());
        assertEquals("0", pod("102").getString("verify_flag"));

        Spinner group = dialog.findViewById(R.id.spinner1);
        // The spinner is only inspected; left at its initial selection, it appears as Group A in
        // the stored remark below.
        assertEquals("Group D", group.getAdapter().getItem(2));
        remark.setText("Two boxes short");
        ((EditText) dialog.findViewById(R.id.missing_no)).setText("2");
        dialog.findViewById(R.id.submitburtton).performClick();
        await(() -> "Remark on entry 102 saved".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject pod = pod("102");
        // After a remark the server holds verify_flag 2, and the remark combined as text, then
        // count missing and group in parentheses.
        assertEquals("2", pod.getString("verify_flag"));
        assertEquals("Two boxes short (2 missing, Group A)", pod.getString("remark"));
    }

    @Test
    public void detailsLinkListsThePodsBoxTypes() throws Exception {
        Home home = open();
        row(home, 2).findViewById(R.id.click_here).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The link passes the entry's pod_id as the extra that Boxreceivingdetails reads.
        assertEquals("103", intent.getStringExtra("pod_id"));
        // The captured intent is replayed into the details activity, since Robolectric does not
        // start it by itself.
        Boxreceivingdetails details = Robolectric.buildActivity(Boxreceivingdetails.class, intent).setup().get();
        ViewGroup list = details.findViewById(R.id.list);
        await(() -> list.getChildCount() == 2);
        assertTrue(shows(list.getChildAt(0), "Corrugated carton"));
        assertTrue(shows(list.getChildAt(1), "Wooden box"));
        assertTrue(shows(list.getChildAt(1), "10"));
    }
}
