/*
 * Lists states and opens RTOCodes for the tapped one. RecyclerView inflates an rto_state_card into
 * a StateViewHolder per row and binds a StateBean into it. The click passes the state's name
 * string under the "state" extra.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.StateBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RTOCodes;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RTOStates;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder.StateViewHolder;

import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateViewHolder> {

    private List<StateBean> statesList;
    private Context context;

    /**
     * Typed as the RTOStates activity so startActivity runs on an Activity context.
     */
    public StateAdapter(List<StateBean> statesList, RTOStates context) {
        this.context = context;
        this.statesList = statesList;
    }

    @Override
    public StateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rto_state_card, parent, false);
        return new StateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StateViewHolder holder, int position) {
        // Final so the click listener opens the state bound to this row.
        final StateBean state = statesList.get(position);
        holder.stateName.setText(state.getState());

        holder.stateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the state name here, while FuelCitiesAdapter puts a city id under the
                // same "state" key.
                context.startActivity(new Intent(context, RTOCodes.class).putExtra("state", state.getState()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return statesList.size();
    }
}
