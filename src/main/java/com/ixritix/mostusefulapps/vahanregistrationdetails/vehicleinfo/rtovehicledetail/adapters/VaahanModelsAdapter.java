/*
 * Shows vehicle model cards with name, price, power, mileage, fuel and an image, and opens
 * VaahanVariants for the tapped model. RecyclerView inflates model_card into a
 * VaahanModelsViewHolder and onBindViewHolder fills it from a VaahanModelsBean. Glide loads the
 * image asynchronously into the holder's ImageView. The click passes the model name plus brand id,
 * model id and vehicle type, which the variants screen uses to find that model.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.VaahanModelsBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanModels;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanVariants;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder.VaahanModelsViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Random;

public class VaahanModelsAdapter extends RecyclerView.Adapter<VaahanModelsViewHolder> {

    private List<VaahanModelsBean> modelList;
    private Context context;

    /**
     * Hex colour strings for getColor; the trailing comma adds no entry, so the array has 13
     * elements.
     */
    private String[] colorsUseful = {"#fb8a7f", "#fca247", "#fec758", "#c1c9ce", "#fca247", "#fafe58", "#d89bdc", "#53bbb4", "#e15258", "#f9845b", "#637a91", "#f092b0", "#3079ab",};

    /**
     * Takes the VaahanModels activity so startActivity and Glide run against an Activity context.
     */
    public VaahanModelsAdapter(List<VaahanModelsBean> modelList, VaahanModels context) {
        this.context = context;
        this.modelList = modelList;
    }

    @Override
    public VaahanModelsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_card, parent, false);
        return new VaahanModelsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VaahanModelsViewHolder holder, int position) {
        final VaahanModelsBean model = modelList.get(position);
        holder.nameModel.setText(model.getModel_name());
        holder.priceModel.setText(model.getModel_price());
        holder.hpModel.setText(model.getModel_hp());
        holder.milageModel.setText(model.getModel_milage());
        holder.fuelModel.setText(model.getModel_fuel());

        // Glide.with(context) ties the load to that activity's lifecycle, and into() on a recycled
        // holder replaces any earlier request for the same ImageView.
        Glide.with(context).load(model.getModel_image()).into(holder.imageModel);

        holder.brandCardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brand id and model id together pick the model, and vtype carries the vehicle
                // type with them.
                context.startActivity(new Intent(context, VaahanVariants.class)
                        .putExtra("name", model.getModel_name())
                        .putExtra("bID", model.getBrand_id())
                        .putExtra("mID", model.getModel_id())
                        .putExtra("vtype", model.getVh_type()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Returns a colour int drawn from colorsUseful: nextInt(13) yields 0 to 12, and
     * Color.parseColor turns, for example, "#3079ab" into an opaque ARGB int.
     */
    public int getColor() {
        Random rand = new Random();
        int upperbound = colorsUseful.length;
        // pick a random entry of colorsUseful
        int int_random = rand.nextInt(upperbound);
        return Color.parseColor(colorsUseful[int_random]);
    }
}
