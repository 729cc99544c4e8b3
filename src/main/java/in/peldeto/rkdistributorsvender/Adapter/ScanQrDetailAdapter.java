/*
 * Lists QR code scan ranges in a RecyclerView, one card per ScanQrDetailModel. Each bind shows the
 * first and last codes, the total, the wasted codes and the group. It then uses the correct_not
 * flag to decide whether a remark row appears, and the sub-category strings to decide whether a
 * three-entry breakdown appears. Every visibility is set in both branches, so a recycled card
 * never keeps the previous row's state.
 */
package in.peldeto.rkdistributorsvender.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.peldeto.rkdistributorsvender.Model.ScanQrDetailModel;
import in.peldeto.rkdistributorsvender.R;

import java.util.List;

public class ScanQrDetailAdapter extends RecyclerView.Adapter<ScanQrDetailAdapter.ScanQrDetailViewHolder> {

    private Context mCtx;
    private List<ScanQrDetailModel> scanQrDetailModelList;

    /**
     * The list is kept by reference, so changes need a notify call before they show.
     */
    public ScanQrDetailAdapter(Context mCtx, List<ScanQrDetailModel> scanQrDetailModelList) {
        this.mCtx = mCtx;
        this.scanQrDetailModelList = scanQrDetailModelList;
    }

    @NonNull
    @Override
    public ScanQrDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the card itself.
        View view = inflater.inflate(R.layout.custom_scanqrcode_details, parent, false);
        return new ScanQrDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScanQrDetailViewHolder holder, int position) {
        final ScanQrDetailModel scanQrDetailModel = scanQrDetailModelList.get(position);
        // The codes and the total are shown as the model's strings, unformatted.
        holder.first_no.setText(scanQrDetailModel.getFirst_qr_code());
        holder.last_no.setText(scanQrDetailModel.getLast_qr_code());
        holder.total_box.setText(scanQrDetailModel.getTotal_qr_code());
        // The waste value must be non-null, and the literal string "null" gives an empty view.
        // Otherwise each "@" becomes a comma, so "101@102@105" shows "101,102,105".
        if (scanQrDetailModel.getWaste_qr_code().equalsIgnoreCase("null"))
        {
            holder.waste_qr_code.setText("");
        }
        else
        {
            holder.waste_qr_code.setText(scanQrDetailModel.getWaste_qr_code().replace("@",","));
        }
        holder.group_name.setText(scanQrDetailModel.getGroup_name());
        // correct_not "1" hides the remark row. "2" shows the "Remark" label with the model's
        // remark, and any other value shows the label with empty text, which clears a remark left
        // over from a recycled card.
        if (scanQrDetailModel.getCorrect_not().equalsIgnoreCase("1"))
        {
            holder.status_flag.setVisibility(View.GONE);
            holder.group_status.setVisibility(View.GONE);
        }
        else
        {
            holder.status_flag.setVisibility(View.VISIBLE);
            holder.group_status.setVisibility(View.VISIBLE);
            holder.status_flag.setText("Remark");
            if (scanQrDetailModel.getCorrect_not().equalsIgnoreCase("2"))
            {
                holder.group_status.setText(scanQrDetailModel.getRemark());
            }
            else
            {
                holder.group_status.setText("");
            }

        }

        // The breakdown is filled in and shown only when a sub-category string is present and is
        // not the literal "null"; otherwise it is hidden. Both strings hold exactly three
        // "~@~"-separated entries in matching order, so entry i of the categories labels entry i
        // of the names; for example, "X~@~Y~@~Z" fills the three views in order.
        if (!scanQrDetailModel.getQr_code_sub_cate().isEmpty() && !scanQrDetailModel.getQr_code_sub_cate().equalsIgnoreCase("null"))
        {
            holder.sub_value.setVisibility(View.VISIBLE);
            holder.sub_view.setVisibility(View.VISIBLE);

            String[] qr_code_sub_cate_list = scanQrDetailModel.getQr_code_sub_cate().split("~@~");
            String[] qr_code_sub_name_list = scanQrDetailModel.getQr_code_sub_name().split("~@~");

            // The category entries label the fourth to sixth views, and any entries past the third
            // are ignored.
            holder.four_view.setText(qr_code_sub_cate_list[0]);
            holder.five_view.setText(qr_code_sub_cate_list[1]);
            holder.six_view.setText(qr_code_sub_cate_list[2]);

            holder.four_value.setText(qr_code_sub_name_list[0]);
            holder.five_value.setText(qr_code_sub_name_list[1]);
            holder.six_value.setText(qr_code_sub_name_list[2]);


        }
        else
        {
            holder.sub_value.setVisibility(View.GONE);
            holder.sub_view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return scanQrDetailModelList.size();
    }

    /**
     * Holds the card's text views plus sub_view and sub_value, the two layouts that are shown and
     * hidden together with the breakdown.
     */
    public class ScanQrDetailViewHolder extends RecyclerView.ViewHolder {
        TextView first_no,last_no,total_box;
        TextView waste_qr_code,group_name,status_flag,group_status,four_view,five_view,six_view,four_value,five_value,six_value;
        LinearLayout sub_view,sub_value;

        public ScanQrDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            first_no=itemView.findViewById(R.id.first_no);
            last_no=itemView.findViewById(R.id.last_no);
            total_box=itemView.findViewById(R.id.total_box);
            waste_qr_code=itemView.findViewById(R.id.waste_qr_code);
            group_name=itemView.findViewById(R.id.group_name);

            status_flag=itemView.findViewById(R.id.status_flag);
            group_status=itemView.findViewById(R.id.group_status);
            four_view=itemView.findViewById(R.id.four_view);
            five_view=itemView.findViewById(R.id.five_view);
            six_view=itemView.findViewById(R.id.six_view);
            four_value=itemView.findViewById(R.id.four_value);
            five_value=itemView.findViewById(R.id.five_value);
            six_value=itemView.findViewById(R.id.six_value);
            sub_view=itemView.findViewById(R.id.sub_view);
            sub_value=itemView.findViewById(R.id.sub_value);
        }
    }
}
