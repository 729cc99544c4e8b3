/*
 * Launcher screen. Its two buttons start the upload and despatch activities. onCreate posts the
 * stored v_id through ListLoader, builds one BoxModel per JSON row and attaches a BoxAdapter once
 * all rows have parsed. The vendor id is read from the preferences file named by
 * upload_qrcode.SHARED_PREF_NAME.
 */
package in.peldeto.rkdistributorsvender.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.peldeto.rkdistributorsvender.Adapter.BoxAdapter;
import in.peldeto.rkdistributorsvender.Model.BoxModel;
import in.peldeto.rkdistributorsvender.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The launcher: opens the upload screen and the despatch list, and shows the vendor's box entries.
 */
public class Home extends AppCompatActivity {

    private final List<BoxModel> boxModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        findViewById(R.id.upload_qrcode).setOnClickListener(v -> startActivity(new Intent(this, upload_qrcode.class)));
        findViewById(R.id.view_dispatch).setOnClickListener(v -> startActivity(new Intent(this, View_dispatch.class)));
        RecyclerView list = findViewById(R.id.list);

        // A device with no stored id posts an empty v_id rather than failing here.
        String v_id = getSharedPreferences(upload_qrcode.SHARED_PREF_NAME, Context.MODE_PRIVATE).getString("v_id", "");
        ListLoader.load(this, "https://distributor.example/export/Android/get_box_list", Map.of("v_id", v_id), result -> {
            for (int i = 0; i < result.length(); i++) {
                JSONObject row = result.getJSONObject(i);
                // Argument order must follow the BoxModel constructor, and all seven values are
                // strings, so a swap compiles and silently mislabels fields. A missing key throws
                // JSONException, which ends the loop before the adapter is set.
                boxModels.add(new BoxModel(row.getString("pod_id"), row.getString("notification_list"), row.getString("remark"),
                        row.getString("group_name"), row.getString("entry_date"), row.getString("used_box"), row.getString("verify_flag")));
            }
            list.setAdapter(new BoxAdapter(this, boxModels));
        });
    }
}
