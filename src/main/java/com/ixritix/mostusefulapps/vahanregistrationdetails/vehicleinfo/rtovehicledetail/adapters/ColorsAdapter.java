/*
 * Fills color_img rows with a colour name and a tinted circle, turning each ColorsBean's CSS-style
 * code into an Android colour.
 */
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
    private List<ColorsBean> colorList;

    @Override
    public ColorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_img, parent, false);
        return new ColorsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ColorsViewHolder holder, final int position) {
        final ColorsBean colorBean = colorList.get(position);
        holder.nameColor.setText(colorBean.getName_color());
        String colorCode = colorBean.getCode_color();
        // These two replacements turn a value such as "background-color:#1A2B3C;" into "#1A2B3C".
        // Spaces are kept, so "background-color: #1A2B3C;" leaves 8 characters and goes to the
        // else branch.
        colorCode = colorCode.replace("background-color:","");
        colorCode = colorCode.replace(";","");

        // Only a value of exactly 7 characters, the #RRGGBB form, reaches Color.parseColor.
        if (colorCode.length() == 7) {
            int color = Color.parseColor(colorCode);
            holder.colorCircle.setColorFilter(color);
        } else {
            // This clear is needed because holders are recycled: without it, a row with an
            // unusable code would keep the tint of the item it showed before.
            holder.colorCircle.clearColorFilter();
        }
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }


    public ColorsAdapter(List<ColorsBean> colorList, VaahanVariants context) {
        this.context = context;
        this.colorList = colorList;
    }
}
