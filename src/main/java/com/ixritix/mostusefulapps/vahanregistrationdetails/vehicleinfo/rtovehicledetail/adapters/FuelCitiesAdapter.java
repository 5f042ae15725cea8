/*
 * Shows a list of fuel cities, one card per FuelBean, and opens the RTOCodes screen for the tapped
 * city. RecyclerView calls onCreateViewHolder to inflate a fuel_city_card and wrap it in a
 * StateViewHolder, then onBindViewHolder to fill it. The holder's stateName and stateCard fields
 * hold the city name and the click target. The city's id is passed to RTOCodes under the "state"
 * extra.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.FuelBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.FuelCity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RTOCodes;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder.StateViewHolder;

import java.util.List;

public class FuelCitiesAdapter extends RecyclerView.Adapter<StateViewHolder> {

    private List<FuelBean> cityList;
    private Context context;

    /**
     * The parameter is typed as the FuelCity activity, so startActivity below runs on an Activity
     * context and needs no new-task flag.
     */
    public FuelCitiesAdapter(List<FuelBean> cityList, FuelCity context) {
        this.context = context;
        this.cityList = cityList;
    }

    @Override
    public StateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fuel_city_card, parent, false);
        return new StateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StateViewHolder holder, int position) {
        // The click listener captures this final bean, so a tap opens the city that was bound to
        // this row.
        final FuelBean city = cityList.get(position);
        holder.stateName.setText(city.getCityName());

        holder.stateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends getCityId, not the name, under the "state" key.
                context.startActivity(new Intent(context, RTOCodes.class).putExtra("state", city.getCityId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }
}
