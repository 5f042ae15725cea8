/*
 * Builds the recent list from the JSON array that AppHelper keeps, one RecentBean per stored
 * search, and shows it through RecentAdapter. No network is used; all the work runs in onCreate.
 * An entry that fails to parse is skipped on its own, and the rest still show.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.RecentBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.RecentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the stored searches in stored order. The keys read here are the ones RecentAdapter puts
 * back into "fullSpecs".
 */
public class RecentSearches extends AppCompatActivity {
    RecyclerView recent_recycler;
    TextView no_recent;
    private List<RecentBean> rcList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_searches);
        recent_recycler = findViewById(R.id.recent_recycler);
        no_recent = findViewById(R.id.no_recent);

        JSONArray arr = AppHelper.getInstance().readRecentRCs(this);
        // A null array is treated the same as an empty one and leads to the empty-state text
        // below.
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                // The try sits inside the loop, so one bad entry costs only its own row. For
                // example, if entry 1 of 3 lacks vaahan_chasi_no, rows 0 and 2 still show.
                try {
                    JSONObject rc = arr.getJSONObject(i);
                    // The three empty strings fill RecentBean slots that are not read from the
                    // store. The last argument, i, is the entry's place in the stored array, not
                    // in rcList, so after a skipped entry the two differ.
                    rcList.add(new RecentBean(rc.getString("vaahan_reg_no"), rc.getString("vaahan_owner_name"), rc.getString("vaahan_fuel_type"),
                            rc.getString("vaahan_vehicle_class"), rc.getString("vaahan_vinsurance"), rc.getString("vaahan_maker_model"),
                            rc.getString("vaahan_reg_date"), rc.getString("vaahan_chasi_no"), rc.getString("vaahan_engine_no"),
                            rc.getString("vaahan_reg_at"), "", "", "", rc.getString("vaahn_second_owner"), i));
                } catch (Exception e) {
                    System.out.println("e" + e);
                }
            }
        }
        // no_recent is only made visible here, never hidden, since the list is built once per
        // onCreate.
        if (rcList.size() == 0) {
            no_recent.setVisibility(View.VISIBLE);
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recent_recycler.setLayoutManager(mLayoutManager);
        recent_recycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter is set even on an empty list, so the recycler always has one.
        recent_recycler.setAdapter(new RecentAdapter(rcList, this));
    }
}
