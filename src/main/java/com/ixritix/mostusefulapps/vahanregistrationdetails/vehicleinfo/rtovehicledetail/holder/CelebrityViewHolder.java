/*
 * Caches two TextViews and a LinearLayout found by id in a card view, so an adapter binding the
 * card can set the texts and a click listener without new lookups.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class CelebrityViewHolder extends RecyclerView.ViewHolder {
    public TextView garrageNameRc, garrageNumRc;
    public LinearLayout garageCardLay;

    public CelebrityViewHolder(View view) {
        super(view);
        garrageNameRc = view.findViewById(R.id.garrage_name_rc);
        garrageNumRc = view.findViewById(R.id.garrage_num_rc);
        garageCardLay = view.findViewById(R.id.garage_card_lay);
    }
}
