/*
 * Binds a list of NewCelebBean items to celeb_card rows, each showing a name and number, and opens
 * the Search activity for the row that is tapped. The list is stored by reference, so the caller
 * must notify the adapter after changing it.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.NewCelebBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.CelebrityVehicles;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Search;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder.CelebrityViewHolder;

import java.util.List;

public class CelebrityCarsAdapter extends RecyclerView.Adapter<CelebrityViewHolder> {
    private Context context;
    private List<NewCelebBean> celebList;
    @Override
    public CelebrityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.celeb_card, parent, false);
        return new CelebrityViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CelebrityViewHolder holder, final int position) {
        final NewCelebBean celeb = celebList.get(position);
        holder.garrageNameRc.setText(celeb.getName());
        holder.garrageNumRc.setText(celeb.getNumber());
        // A new listener is set on every bind, so a recycled holder always opens the item it now
        // shows. celeb is captured at bind time rather than looked up when the row is clicked.
        holder.garageCardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // newCeleb is sent as the string "true", not as a boolean, so Search must read it
                // with getStringExtra. The context is the CelebrityVehicles activity, so no
                // new-task flag is needed.
                context.startActivity(new Intent(context, Search.class)
                        .putExtra("vNum",celeb.getNumber())
                        .putExtra("newCeleb","true"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return celebList.size();
    }


    public CelebrityCarsAdapter(List<NewCelebBean> celebList, CelebrityVehicles context) {
        this.context = context;
        this.celebList = celebList;
    }
}
