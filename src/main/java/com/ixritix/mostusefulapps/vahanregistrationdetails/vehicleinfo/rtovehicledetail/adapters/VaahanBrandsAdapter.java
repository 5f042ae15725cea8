/*
 * Shows BrandsBean items as brand_card views with a name and an image loaded by Glide, and opens
 * the models screen for a tapped brand. It is built by VaahanBrands and uses that activity both to
 * load images and to start the next screen.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.BrandsBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanBrands;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanModels;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder.VaahanBrandsViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Lists brands. Tapping a card opens VaahanModels for that brand and for the "vehicleType" extra
 * VaahanBrands was started with.
 */
public class VaahanBrandsAdapter extends RecyclerView.Adapter<VaahanBrandsViewHolder> {

    private List<BrandsBean> brandsList;
    /**
     * Typed as VaahanBrands, not Context, because the click reads getIntent from it to forward the
     * vehicle type.
     */
    private VaahanBrands context;

    public VaahanBrandsAdapter(List<BrandsBean> brandsList, VaahanBrands context) {
        this.context = context;
        this.brandsList = brandsList;
    }

    @Override
    public VaahanBrandsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.brand_card, parent, false);
        return new VaahanBrandsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VaahanBrandsViewHolder holder, int position) {
        final BrandsBean brand = brandsList.get(position);
        holder.nameBrand.setText(brand.getBrand_name());

        // Glide.with on the activity ties the request to its lifecycle; into replaces any earlier
        // request on a recycled holder's image.
        Glide.with(context).load(brand.getBrand_image()).into(holder.brandImage);

        holder.brandCardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand id goes under "type". vehicleType is copied from VaahanBrands's own
                // intent, for example "1" when opened from the car_prices entry in VehicleInfo,
                // and is null if that extra was missing.
                context.startActivity(new Intent(context, VaahanModels.class)
                        .putExtra("type", brand.getBrand_id())
                        .putExtra("vehicleType", context.getIntent().getStringExtra("vehicleType")));
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandsList.size();
    }
}
