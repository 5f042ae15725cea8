package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.ColorsBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanVariants;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder.ColorsViewHolder;

import java.util.List;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsViewHolder> {
    private Context context;
    private List<ColorsBean> brandList;

    @Override
    public ColorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_img, parent, false);
        ColorsViewHolder groupViewHolder = new ColorsViewHolder(v);
        return groupViewHolder;
    }

    @Override
    public void onBindViewHolder(final ColorsViewHolder holder, final int position) {
        final ColorsBean b = brandList.get(position);
        holder.nameColor.setText(b.getName_color());
        String colorS = b.getCode_color();
        colorS = colorS.replace("background-color:","");
        colorS = colorS.replace(";","");

        if (colorS.length() == 7) {
            int color = Color.parseColor(colorS);
            holder.colorCircle.setColorFilter(color);
        } else {
            holder.colorCircle.clearColorFilter();
        }
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }


    public ColorsAdapter(List<ColorsBean> brandList, VaahanVariants context) {
        this.context = context;
        this.brandList = brandList;
    }
}
