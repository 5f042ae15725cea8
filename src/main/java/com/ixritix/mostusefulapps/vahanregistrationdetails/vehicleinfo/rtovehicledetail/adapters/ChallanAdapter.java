/*
 * Shows a list of ChallanBean as challan_card rows in a RecyclerView. onCreateViewHolder inflates
 * a card and caches its five TextViews in ViewHolder, onBindViewHolder copies the bean at the
 * bound position into them, and getItemCount reports the list size. The list is held as passed, so
 * later changes to it appear only after the owner notifies the adapter.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.ChallanBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.ChallanDetails;

import java.util.List;

/**
 * One card per challan: number, amount, status, date and payment date.
 */
public class ChallanAdapter extends RecyclerView.Adapter<ChallanAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference; getItemCount reads its size, so it must not be null.
     */
    private List<ChallanBean> challanList;

    public ChallanAdapter(List<ChallanBean> challanList, ChallanDetails context) {
        this.challanList = challanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.challan_card, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field is rewritten on each bind, so a recycled card never keeps text from an
        // earlier challan.
        ChallanBean challan = challanList.get(position);
        holder.challanNo.setText(challan.getChallan_no());
        holder.amount.setText(challan.getAmount());
        holder.status.setText(challan.getStatus());
        holder.dateTime.setText(challan.getDate_time());
        holder.paymentDate.setText(challan.getPayment_date());
    }

    @Override
    public int getItemCount() {
        return challanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView challanNo, amount, status, dateTime, paymentDate;

        /**
         * Finds the five TextViews once per inflated card, so binding does no view lookups.
         */
        ViewHolder(View view) {
            super(view);
            challanNo = view.findViewById(R.id.challan_no);
            amount = view.findViewById(R.id.challan_amount);
            status = view.findViewById(R.id.challan_status);
            dateTime = view.findViewById(R.id.challan_date);
            paymentDate = view.findViewById(R.id.challan_payment_date);
        }
    }
}
