/*
 * Home fragment. onCreateView inflates fragment_vehicle_info, reads visibility flags from
 * CloudDatabase.getFirebase() and sets one click listener per entry. Search and the two challan
 * entries go through openWithNumber, which reads the number field at the moment of the tap. The
 * other entries start their screens with no input. The car and bike price entries share
 * VaahanBrands and differ only in vehicleType.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.CelebrityVehicles;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.ChallanDetails;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.FuelCity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RTOStates;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RecentSearches;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Search;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanBrands;

/**
 * Home tab: a vehicle number field with Search and the two challan lookups, and entries for the
 * other screens. Entries behind a remote flag show only when the flag is exactly "true".
 */
public class VehicleInfo extends Fragment {
    EditText vehicle_number;
    Button search_vehicle;
    TextView rc_challan, dl_challan, recent_searches, rto_codes, fuel_price, celeb_vehicles, car_prices, bike_prices;

    /**
     * The empty public constructor lets the system recreate the fragment by reflection.
     */
    public VehicleInfo() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_info, container, false);
        vehicle_number = view.findViewById(R.id.vehicle_number);
        search_vehicle = view.findViewById(R.id.search_vehicle);
        rc_challan = view.findViewById(R.id.rc_challan);
        dl_challan = view.findViewById(R.id.dl_challan);
        recent_searches = view.findViewById(R.id.recent_searches);
        rto_codes = view.findViewById(R.id.rto_codes);
        fuel_price = view.findViewById(R.id.fuel_price);
        celeb_vehicles = view.findViewById(R.id.celeb_vehicles);
        car_prices = view.findViewById(R.id.car_prices);
        bike_prices = view.findViewById(R.id.bike_prices);

        // The flags are read once per view creation, so a value that changes later takes effect
        // only when the view is created again.
        CloudDatabase db = CloudDatabase.getFirebase();
        // The null check comes first because equals on a missing flag would throw. These calls
        // only ever make views visible, so when a flag is absent or not "true", the view keeps the
        // visibility its layout gives it.
        if (db.getShowEChallan() != null && db.getShowEChallan().equals("true")) {
            rc_challan.setVisibility(View.VISIBLE);
            dl_challan.setVisibility(View.VISIBLE);
        }
        if (db.getShowFuelPrice() != null && db.getShowFuelPrice().equals("true")) {
            fuel_price.setVisibility(View.VISIBLE);
        }
        if (db.getShowCelebCars() != null && db.getShowCelebCars().equals("true")) {
            celeb_vehicles.setVisibility(View.VISIBLE);
        }
        // One flag shows both the car and the bike price entries.
        if (db.getGeag_enableVehiclePrices() != null && db.getGeag_enableVehiclePrices().equals("true")) {
            car_prices.setVisibility(View.VISIBLE);
            bike_prices.setVisibility(View.VISIBLE);
        }

        search_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search gets the number under vNum, while both challan screens get it under rcNo.
                openWithNumber(new Intent(getContext(), Search.class), "vNum");
            }
        });
        rc_challan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both challan entries open ChallanDetails with the entered text under rcNo; only
                // the "with" extra differs, "RC" here and "DL" below.
                openWithNumber(new Intent(getContext(), ChallanDetails.class).putExtra("with", "RC"), "rcNo");
            }
        });
        dl_challan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWithNumber(new Intent(getContext(), ChallanDetails.class).putExtra("with", "DL"), "rcNo");
            }
        });
        recent_searches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), RecentSearches.class));
            }
        });
        rto_codes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), RTOStates.class));
            }
        });
        fuel_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FuelCity.class));
            }
        });
        celeb_vehicles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CelebrityVehicles.class));
            }
        });
        car_prices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" here and "2" for bikes below; VaahanBrandsAdapter forwards this value
                // unchanged to VaahanModels as vehicleType.
                startActivity(new Intent(getContext(), VaahanBrands.class).putExtra("vehicleType", "1"));
            }
        });
        bike_prices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), VaahanBrands.class).putExtra("vehicleType", "2"));
            }
        });
        return view;
    }

    /**
     * Puts the entered number under the given extra and starts the screen. An empty field only
     * shows an error.
     */
    private void openWithNumber(Intent intent, String extra) {
        // Compares the raw text, so only a truly empty field is refused; a field of spaces is sent
        // as it is, untrimmed.
        if (vehicle_number.getText().toString().equals("")) {
            // setError marks the field and starts nothing.
            vehicle_number.setError("Enter vehicle number");
        } else {
            // putExtra returns the same intent, so extras the caller already set, such as "with",
            // travel along with the number.
            startActivity(intent.putExtra(extra, vehicle_number.getText().toString()));
        }
    }
}
