/*
 * Holds one list row's color circle image and color name text, found once when the row view is
 * created so each later bind reuses them.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class ColorsViewHolder extends RecyclerView.ViewHolder {
   public TextView nameColor;
    public ImageView colorCircle;
    public ColorsViewHolder(View itemView) {
        super(itemView);
        // Each lookup returns null if the inflated row layout lacks that id.
        colorCircle = itemView.findViewById(R.id.color_img);
        nameColor = itemView.findViewById(R.id.name_color);
    }
}
