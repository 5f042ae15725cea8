/*
 * Fills eleven text views from one JSON object passed in the intent, pairing each key with a view
 * id by position.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

import org.json.JSONObject;

/**
 * Shows each field of the "fullSpecs" extra (a JSON object as text, from Search or RecentAdapter)
 * under its label. A missing key shows as empty.
 */
public class SearchResults extends AppCompatActivity {
    /**
     * keys and ids are parallel arrays: keys[i] is shown in view ids[i], so both must keep the
     * same length and order. For example, position 2 puts vaahan_owner_name into owner_name.
     */
    String[] keys = {"vaahan_reg_no", "vaahan_reg_at", "vaahan_owner_name", "vaahan_reg_date", "vaahan_maker_model", "vaahan_vehicle_class",
            "vaahan_fuel_type", "vaahan_chasi_no", "vaahan_engine_no", "vaahan_vinsurance", "vaahn_second_owner"};
    int[] ids = {R.id.reg_no, R.id.reg_at, R.id.owner_name, R.id.reg_date, R.id.maker_model, R.id.vehicle_class,
            R.id.fuel_type, R.id.chasi_no, R.id.engine_no, R.id.vinsurance, R.id.second_owner};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        try {
            JSONObject fullSpecs = new JSONObject(getIntent().getStringExtra("fullSpecs"));
            // optString gives an empty string for a missing key, so only text that is not a JSON
            // object reaches the catch, and then the views keep their layout defaults.
            for (int i = 0; i < keys.length; i++) {
                ((TextView) findViewById(ids[i])).setText(fullSpecs.optString(keys[i]));
            }
        } catch (Exception e) {
            System.out.println("e" + e);
        }
    }
}
