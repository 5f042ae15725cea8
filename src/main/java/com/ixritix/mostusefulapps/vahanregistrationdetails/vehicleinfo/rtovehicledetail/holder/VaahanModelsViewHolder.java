/*
 * Caches the five text fields, the image and the tappable layout of a model card, found by id once
 * per created card, so an adapter can bind them without further lookups.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class VaahanModelsViewHolder extends RecyclerView.ViewHolder {
    public TextView nameModel, priceModel, hpModel, milageModel, fuelModel;
    public ImageView imageModel;
    public LinearLayout brandCardLay;

    public VaahanModelsViewHolder(View view) {
        // super stores the view as itemView for RecyclerView before the lookups run.
        super(view);
        nameModel = view.findViewById(R.id.name_model);
        priceModel = view.findViewById(R.id.price_model);
        hpModel = view.findViewById(R.id.hp_model);
        milageModel = view.findViewById(R.id.milage_model);
        fuelModel = view.findViewById(R.id.fuel_model);
        imageModel = view.findViewById(R.id.image_model);
        brandCardLay = view.findViewById(R.id.brand_card_lay);
    }
}
