/*
 * Shows a RecyclerView list of box detail rows, each one a type name and its quantity taken from
 * one BoxDetailModel. The list is kept by reference and read on each bind, so changes appear only
 * after a notify call.
 */
package in.peldeto.rkdistributorsvender.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.peldeto.rkdistributorsvender.Model.BoxDetailModel;
import in.peldeto.rkdistributorsvender.R;

import java.util.List;

public class BoxdetailsAdapter extends RecyclerView.Adapter<BoxdetailsAdapter.BoxViewHolder> {

    private Context mCtx;
    private List<BoxDetailModel> boxDetailModels;

    public BoxdetailsAdapter(Context mCtx, List<BoxDetailModel> boxDetailModels) {
        this.mCtx = mCtx;
        this.boxDetailModels = boxDetailModels;
    }

    @NonNull
    @Override
    public BoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.custom_box_details, parent, false);
        return new BoxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BoxViewHolder holder, int position) {
        final BoxDetailModel boxModel = boxDetailModels.get(position);
        // Both values are set as text exactly as the model returns them, with no formatting.
        holder.qty_view.setText(boxModel.getQty());
        holder.type_name.setText(boxModel.getType_name());
    }

    @Override
    public int getItemCount() {
        return boxDetailModels.size();
    }

    /**
     * Finds the two text views once per inflated row, so each bind only sets text.
     */
    public class BoxViewHolder extends RecyclerView.ViewHolder {
        TextView qty_view,type_name;

        public BoxViewHolder(@NonNull View itemView) {
            super(itemView);
            type_name=itemView.findViewById(R.id.type_name);
            qty_view=itemView.findViewById(R.id.qty_view);
        }
    }
}
