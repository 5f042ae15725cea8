/*
 * Caches a row's state name text and state image, looked up once when the row view is created.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class SignalViewHolder extends RecyclerView.ViewHolder {
    public TextView stateName;
    public ImageView stateImage;
    public SignalViewHolder(View view) {
        super(view);
        // Uses the same name_state id as StateViewHolder, so both row layouts must define it.
        stateName=view.findViewById(R.id.name_state);
        stateImage=view.findViewById(R.id.img_state);
    }
}
