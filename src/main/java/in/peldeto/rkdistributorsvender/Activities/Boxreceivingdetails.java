/*
 * Lists the box types and quantities of one delivery. onCreate reads pod_id from the starting
 * intent and posts it through ListLoader. The callback turns each JSON row into a BoxDetailModel
 * and attaches a BoxdetailsAdapter only after every row has parsed. A row missing type_name or qty
 * throws into ListLoader, which shows Data Not Found and no list.
 */
package in.peldeto.rkdistributorsvender.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.peldeto.rkdistributorsvender.Adapter.BoxdetailsAdapter;
import in.peldeto.rkdistributorsvender.Model.BoxDetailModel;
import in.peldeto.rkdistributorsvender.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The box types and quantities delivered under the pod_id that the intent carries.
 */
public class Boxreceivingdetails extends AppCompatActivity {

    private final List<BoxDetailModel> boxDetailModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);

        // String.valueOf turns a missing extra into the text "null" rather than null, which Map.of
        // would reject with a NullPointerException.
        String pod_id = String.valueOf(getIntent().getStringExtra("pod_id"));
        ListLoader.load(this, "https://distributor.example/export/Android/get_box_details", Map.of("pod_id", pod_id), result -> {
            for (int i = 0; i < result.length(); i++) {
                JSONObject row = result.getJSONObject(i);
                boxDetailModels.add(new BoxDetailModel(row.getString("type_name"), row.getString("qty")));
            }
            list.setAdapter(new BoxdetailsAdapter(this, boxDetailModels));
        });
    }
}
