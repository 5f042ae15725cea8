/*
 * Caches five TextViews and the card's CardView, found by id once per created card, so an adapter
 * can fill them and attach a listener on every bind without new lookups.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class CodesViewHolder extends RecyclerView.ViewHolder {
    public TextView rtoCode, rtoName, rtoAdd, rtoPin, rtoPhone;
    public CardView codeCard;

    public CodesViewHolder(View view) {
        super(view);
        rtoCode = view.findViewById(R.id.rto_code);
        rtoName = view.findViewById(R.id.rto_name);
        rtoAdd = view.findViewById(R.id.rto_add);
        rtoPin = view.findViewById(R.id.rto_pin);
        rtoPhone = view.findViewById(R.id.rto_phone);
        // The CardView is found under card_view, not an rto_ prefixed id.
        codeCard = view.findViewById(R.id.card_view);
    }
}
