/*
 * Keeps references to an expense row's item, comment, amount and date texts and its container
 * layout, resolved once per created row view so rebinding a recycled row skips the lookups.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class ExpensesViewHolder extends RecyclerView.ViewHolder {
    public TextView item_val,comment_val,amount_Val,date,added_vehicle;
    public LinearLayout data_exp;
    public ExpensesViewHolder(View itemView) {
        super(itemView);
        // All lookups search only inside itemView, so these ids must exist in this row's layout.
        item_val=itemView.findViewById(R.id.item_val);
        comment_val=itemView.findViewById(R.id.comment_val);
        amount_Val=itemView.findViewById(R.id.amount_Val);
        date=itemView.findViewById(R.id.date);
        data_exp=itemView.findViewById(R.id.data_exp);
    }
}
