/*
 * Shows VaahanVariantBean items as variant_card views with name, price, engine, mileage and fuel,
 * and opens VaahanFeatures for a tapped variant. Each bind refills all five texts and sets a new
 * click listener that captures that row's bean, so a recycled card never keeps text or a target
 * from an earlier variant. It is built by VaahanVariants, which it keeps only as a Context for
 * starting the next screen.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.VaahanVariantBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanFeatures;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanVariants;

import java.util.List;

public class VaahanVariantAdapter extends RecyclerView.Adapter<VaahanVariantAdapter.ViewHolder> {

    private List<VaahanVariantBean> variantList;
    private Context context;

    public VaahanVariantAdapter(List<VaahanVariantBean> variantList, VaahanVariants context) {
        this.context = context;
        this.variantList = variantList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.variant_card, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final, so the anonymous click listener below may capture it.
        final VaahanVariantBean variant = variantList.get(position);
        holder.name.setText(variant.getVariant_name());
        holder.price.setText(variant.getVariant_price());
        holder.engine.setText(variant.getVariant_engine());
        holder.milage.setText(variant.getVariant_milage());
        holder.fuel.setText(variant.getVariant_fuel());

        // The whole card layout takes the tap, not a single text.
        holder.variantCardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VaahanFeatures reads the brand, model and variant ids, the vehicle type and the
                // variant name under bID, mID, vID, vehType and vName.
                context.startActivity(new Intent(context, VaahanFeatures.class)
                        .putExtra("bID", variant.getBrand_id())
                        .putExtra("mID", variant.getModel_id())
                        .putExtra("vehType", variant.getVh_type())
                        .putExtra("vID", variant.getVariant_id())
                        .putExtra("vName", variant.getVariant_name()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list on each call, so it must not be null.
        return variantList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, price, engine, milage, fuel;
        LinearLayout variantCardLay;

        /**
         * Caches the five texts and the tappable card layout once per inflated card, so binding
         * does no lookups.
         */
        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.variant_card_name);
            price = view.findViewById(R.id.variant_card_price);
            engine = view.findViewById(R.id.variant_card_engine);
            milage = view.findViewById(R.id.variant_card_milage);
            fuel = view.findViewById(R.id.variant_card_fuel);
            variantCardLay = view.findViewById(R.id.variant_card_lay);
        }
    }
}
