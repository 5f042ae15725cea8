/*
 * Caches the views of one recent-record card: name, number, type and class texts plus the card
 * layout and a details layout, looked up once per row so binding code can fill them directly.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class RecentViewHolder extends RecyclerView.ViewHolder {

    public TextView rcName,rcNumber,rcType,rcClass;
    public LinearLayout cardLayout,viewRcSpecs;

    public RecentViewHolder(View view) {
        super(view);
        rcName=view.findViewById(R.id.name_rc);
        rcNumber=view.findViewById(R.id.number_rc);
        rcType=view.findViewById(R.id.type_rc);
        rcClass=view.findViewById(R.id.class_rc);
        // Both layouts are found by id like the texts, and each is null if the row layout does not
        // define it.
        cardLayout=view.findViewById(R.id.card_layout);
        viewRcSpecs=view.findViewById(R.id.full_details);

    }
}
