/*
 * Shows the QR code ranges of one load. onCreate takes vq_id from the starting intent, posts it
 * via ListLoader and turns each JSON row into a ScanQrDetailModel of nine strings. A
 * ScanQrDetailAdapter is attached only after all rows parse. Any missing key makes ListLoader show
 * Data Not Found with no list.
 */
package in.peldeto.rkdistributorsvender.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.peldeto.rkdistributorsvender.Adapter.ScanQrDetailAdapter;
import in.peldeto.rkdistributorsvender.Model.ScanQrDetailModel;
import in.peldeto.rkdistributorsvender.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The QR code ranges of the load whose vq_id the intent carries.
 */
public class View_dispatch_details extends AppCompatActivity {

    private final List<ScanQrDetailModel> scanQrDetailModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);

        // String.valueOf yields "null" for a missing extra, which keeps Map.of, since it refuses
        // null values, from throwing.
        String vq_id = String.valueOf(getIntent().getStringExtra("vq_id"));
        ListLoader.load(this, "https://vendor-portal.example/export/Android/get_scan_qr_details", Map.of("vq_id", vq_id), result -> {
            for (int i = 0; i < result.length(); i++) {
                JSONObject row = result.getJSONObject(i);
                // Argument order must follow the ScanQrDetailModel constructor.
                scanQrDetailModels.add(new ScanQrDetailModel(row.getString("first_qr_code"), row.getString("last_qr_code"),
                        row.getString("total_qr_code"), row.getString("waste_qr_code"), row.getString("group_name"),
                        row.getString("correct_not"), row.getString("remark"), row.getString("qr_code_sub_cate"),
                        row.getString("qr_code_sub_name")));
            }
            list.setAdapter(new ScanQrDetailAdapter(this, scanQrDetailModels));
        });
    }
}
