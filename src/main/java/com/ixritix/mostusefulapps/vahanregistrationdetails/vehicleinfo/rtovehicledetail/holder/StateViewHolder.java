/*
 * Holds a state list row's name text and its card container, found once per created row view so
 * binding code can reach both directly.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class StateViewHolder extends RecyclerView.ViewHolder {
    public TextView stateName;
    public CardView stateCard;
    public StateViewHolder(View view) {
        super(view);
        stateName=view.findViewById(R.id.name_state);
        stateCard=view.findViewById(R.id.card_view);
    }
}
