/*
 * Caches one brand row's name text, card layout and brand image, found by id once when the row
 * view is created so each rebind of a recycled row writes to them directly.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class VaahanBrandsViewHolder extends RecyclerView.ViewHolder {
    public TextView nameBrand;
    public LinearLayout brandCardLay;
    public ImageView brandImage;

    public VaahanBrandsViewHolder(View view) {
        super(view);
        nameBrand = view.findViewById(R.id.name_brand);
        brandCardLay = view.findViewById(R.id.brand_card_lay);
        brandImage = view.findViewById(R.id.brand_image);

    }
}
