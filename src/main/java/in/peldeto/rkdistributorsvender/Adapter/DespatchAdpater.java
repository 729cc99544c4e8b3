/*
 * Lists dispatch records in a RecyclerView, one card per DespatchModel, and opens a details screen
 * for the record the user taps. onBindViewHolder copies the model's fields into the card's text
 * views and attaches a click handler that starts View_dispatch_details with the record's vq_id.
 * The list is held by reference, so the caller must notify the adapter after changing it.
 */
package in.peldeto.rkdistributorsvender.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.peldeto.rkdistributorsvender.Activities.View_dispatch_details;
import in.peldeto.rkdistributorsvender.Model.DespatchModel;
import in.peldeto.rkdistributorsvender.R;

import java.util.List;

public class DespatchAdpater extends RecyclerView.Adapter<DespatchAdpater.DespatchsViewHolder> {

    private Context mCtx;
    private List<DespatchModel> despatchModels;

    /**
     * mCtx starts the details activity without FLAG_ACTIVITY_NEW_TASK, so it needs to be an
     * Activity context.
     */
    public DespatchAdpater(Context mCtx, List<DespatchModel> despatchModels) {
        this.mCtx = mCtx;
        this.despatchModels = despatchModels;
    }

    @NonNull
    @Override
    public DespatchsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the card itself.
        View view = inflater.inflate(R.layout.custom_despatch, parent, false);
        return new DespatchsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DespatchsViewHolder holder, int position) {
        final DespatchModel despatchModel = despatchModels.get(position);
        holder.entry_date.setText(despatchModel.getEntry_date());
        holder.driver_name_view.setText(despatchModel.getDriver_name());
        holder.mobile_no_view.setText(despatchModel.getDriver_mobile());
        holder.truck_no_view.setText(despatchModel.getTruck_no());
        holder.total_box_view.setText(despatchModel.getTotal_box());
        // getShop_name fills the shipping name view, and getShopping_address fills the shipping
        // address view.
        holder.shipping_name_view.setText(despatchModel.getShop_name());
        holder.shipping_address_view.setText(despatchModel.getShopping_address());
        // The error count gets " Problem" appended, so a count of "3" shows "3 Problem"; the word
        // stays singular for any count.
        holder.error_status.setText(despatchModel.getError_count()+" Problem");
        holder.framer_no.setText(despatchModel.getFarmer_no());
        holder.supervisor_name.setText(despatchModel.getSupervisor_name());
        holder.frame_rate.setText(despatchModel.getFrame_rate());
        // Set on every bind so that a recycled card opens the record now bound to it; the vq_id
        // goes under the "vq_id" extra.
        holder.click_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCtx.startActivity(new Intent(mCtx, View_dispatch_details.class).putExtra("vq_id",despatchModel.getVq_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return despatchModels.size();
    }

    /**
     * Looks up all twelve text views once per inflated card; framer_no shows the model's farmer
     * number.
     */
    public class DespatchsViewHolder extends RecyclerView.ViewHolder {
        TextView entry_date,driver_name_view,mobile_no_view,truck_no_view,total_box_view,shipping_name_view,shipping_address_view,click_here,error_status;
        TextView framer_no,supervisor_name,frame_rate;

        public DespatchsViewHolder(@NonNull View itemView) {
            super(itemView);
            entry_date=itemView.findViewById(R.id.entry_date);
            driver_name_view=itemView.findViewById(R.id.driver_name_view);
            mobile_no_view=itemView.findViewById(R.id.mobile_no_view);
            truck_no_view=itemView.findViewById(R.id.truck_no_view);
            total_box_view=itemView.findViewById(R.id.total_box_view);
            shipping_name_view=itemView.findViewById(R.id.shipping_name_view);
            shipping_address_view=itemView.findViewById(R.id.shipping_address_view);
            click_here=itemView.findViewById(R.id.click_here);
            error_status=itemView.findViewById(R.id.error_status);
            framer_no=itemView.findViewById(R.id.framer_no);
            supervisor_name=itemView.findViewById(R.id.supervisor_name);
            frame_rate=itemView.findViewById(R.id.frame_rate);
        }
    }
}
