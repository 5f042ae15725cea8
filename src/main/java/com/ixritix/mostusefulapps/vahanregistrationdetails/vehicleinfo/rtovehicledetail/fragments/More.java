/*
 * A tab with two entries: tapping more_language starts LanguageActivity and tapping more_rate
 * starts Rating. Both views are found in the freshly inflated fragment_more layout, and their
 * listeners are set on each onCreateView.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.LanguageActivity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Rating;

public class More extends Fragment {
    TextView more_language, more_rate;

    /**
     * The empty public constructor lets the system recreate the fragment by reflection.
     */
    public More() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        more_language = view.findViewById(R.id.more_language);
        more_rate = view.findViewById(R.id.more_rate);
        more_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext is the hosting activity while the fragment is attached, which holds
                // whenever its view can be clicked.
                startActivity(new Intent(getContext(), LanguageActivity.class));
            }
        });
        more_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Rating.class));
            }
        });
        return view;
    }
}
