/*
 * Lists this vendor's uploaded loads. onCreate posts the stored v_id through ListLoader. The
 * callback builds a DespatchModel from twelve string fields of each JSON row, and a
 * DespatchAdpater is attached once every row has parsed. An empty reply, or a row missing any of
 * the twelve keys, leaves the list unset and shows Data Not Found.
 */
package in.peldeto.rkdistributorsvender.Activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.peldeto.rkdistributorsvender.Adapter.DespatchAdpater;
import in.peldeto.rkdistributorsvender.Model.DespatchModel;
import in.peldeto.rkdistributorsvender.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The loads that this vendor uploaded, one row each.
 */
public class View_dispatch extends AppCompatActivity {

    private final List<DespatchModel> despatchModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);

        String v_id = getSharedPreferences(upload_qrcode.SHARED_PREF_NAME, Context.MODE_PRIVATE).getString("v_id", "");
        // The despatch list is fetched from a different host than Home's box list.
        ListLoader.load(this, "https://vendor-portal.example/export/Android/get_despatch_list", Map.of("v_id", v_id), result -> {
            for (int i = 0; i < result.length(); i++) {
                JSONObject row = result.getJSONObject(i);
                // Order must match the DespatchModel constructor, because a swap among these
                // strings compiles unnoticed.
                despatchModels.add(new DespatchModel(row.getString("vq_id"), row.getString("entry_date"), row.getString("driver_name"),
                        row.getString("driver_mobile"), row.getString("truck_no"), row.getString("total_box"), row.getString("shop_name"),
                        row.getString("shopping_address"), row.getString("error_count"), row.getString("farmer_no"),
                        row.getString("supervisor_name"), row.getString("frame_rate")));
            }
            list.setAdapter(new DespatchAdpater(this, despatchModels));
        });
    }
}
