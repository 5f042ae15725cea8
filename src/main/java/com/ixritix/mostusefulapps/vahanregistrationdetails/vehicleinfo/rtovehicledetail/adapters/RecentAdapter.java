/*
 * Lists saved vehicle registration results and reopens the full details of one in SearchResults.
 * Each bind gives the card a random background from three drawables and copies name, number, type
 * and class into the holder. Tapping "view specs" rebuilds a JSONObject from all the stored
 * RecentBean fields. It passes that object as a string with type "recentRC", so the results screen
 * can show a saved record without a new lookup.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.RecentBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RecentSearches;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.SearchResults;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder.RecentViewHolder;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class RecentAdapter extends RecyclerView.Adapter<RecentViewHolder> {

    private List<RecentBean> rcList;
    private Context context;

    public RecentAdapter(List<RecentBean> rcList, RecentSearches context) {
        this.context = context;
        this.rcList = rcList;
    }

    @Override
    public RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recent_card, parent, false);
        return new RecentViewHolder(itemView);
    }

    /**
     * Backgrounds for recent cards; onBindViewHolder picks an index from this array.
     */
    int[] rcArray = {R.drawable.recent_card_one, R.drawable.recent_card_two, R.drawable.recent_card_three};

    @Override
    public void onBindViewHolder(RecentViewHolder holder, int position) {
        // nextInt(3) returns 0, 1 or 2, so every index is in range. A new pick is made on every
        // bind, so a row can show a different background after it scrolls off and back.
        Random random = new Random();
        int randomNumber = random.nextInt(rcArray.length);
        holder.cardLayout.setBackgroundResource(rcArray[randomNumber]);

        final RecentBean rc = rcList.get(position);

        holder.rcName.setText(rc.getvaahan_name());
        holder.rcNumber.setText(rc.getvaahan_number());
        holder.rcType.setText(rc.getvaahan_type());
        holder.rcClass.setText(rc.getvaahan_class());

        holder.viewRcSpecs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The object is built at tap time, from the bean captured for this row, rather
                // than when the row is bound.
                JSONObject fullSpecs = new JSONObject();

                // Each put stores a String-keyed value from the bean. If one throws, the exception
                // is printed and the keys already added still go to SearchResults.
                try {
                    fullSpecs.put("vaahan_reg_no", rc.getvaahan_number());
                    fullSpecs.put("vaahan_reg_at", rc.getvaahan_authority());
                    fullSpecs.put("vaahan_owner_name", rc.getvaahan_name());
                    fullSpecs.put("vaahan_reg_date", rc.getvaahan_reg());
                    fullSpecs.put("vaahan_maker_model", rc.getvaahan_model());
                    fullSpecs.put("vaahan_vehicle_class", rc.getvaahan_class());
                    fullSpecs.put("vaahan_fuel_type", rc.getvaahan_type());
                    fullSpecs.put("vaahan_chasi_no", rc.getvaahan_chasis());
                    fullSpecs.put("vaahan_engine_no", rc.getvaahan_engine());
                    fullSpecs.put("vaahan_vinsurance", rc.getvaahan_ins());
                    fullSpecs.put("vaahn_second_owner", rc.getVaahn_second_owner());

                } catch (Exception e) {
                    System.out.println("Exception : " + e);
                }
                // The activity starts whether or not the puts succeeded. The JSON goes as a string
                // extra named "fullSpecs", next to "type" = "recentRC".
                context.startActivity(new Intent(context, SearchResults.class).putExtra("fullSpecs", fullSpecs.toString()).putExtra("type", "recentRC"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rcList.size();
    }
}
