/*
 * Picks one of nine promo slots from the CloudDatabase config and shows its icon, loaded with
 * Glide, with a close control. links and icons are parallel arrays, so position i in one matches
 * position i in the other. The random pick is made once in onCreate, and the click listener reads
 * that same final index.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The app's own interstitial: the icon of one "In" slot, picked at random among those whose link
 * is not empty. A tap opens that link. With no such slot the screen closes at once.
 */
public class OurAd extends AppCompatActivity {
    ImageView our_ad_icon;
    TextView our_ad_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_ad);
        our_ad_icon = findViewById(R.id.our_ad_icon);
        our_ad_close = findViewById(R.id.our_ad_close);
        our_ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CloudDatabase db = CloudDatabase.getFirebase();
        // The slot order here must match the icons array below; a new slot has to be added to both
        // at the same position.
        final String[] links = {db.getOurApp1LinkIn(), db.getOurApp2LinkIn(), db.getOurApp3LinkIn(), db.getOurApp4LinkIn(),
                db.getOurApp5LinkIn(), db.getOurApp6LinkIn(), db.getOurApp7LinkIn(), db.getOurApp8LinkIn(), db.getOurApp9LinkIn()};
        String[] icons = {db.getOurApp1iconIn(), db.getOurApp2iconIn(), db.getOurApp3iconIn(), db.getOurApp4iconIn(),
                db.getOurApp5iconIn(), db.getOurApp6iconIn(), db.getOurApp7iconIn(), db.getOurApp8iconIn(), db.getOurApp9iconIn()};
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < links.length; i++) {
            // Only the link decides whether a slot counts; its icon is not checked, so a slot with
            // a link but no icon can still be picked.
            if (links[i] != null && !links[i].equals("")) {
                slots.add(i);
            }
        }
        if (slots.size() == 0) {
            finish();
            return;
        }
        // nextInt(n) returns 0 to n-1, so the pick is always a valid position in slots. For
        // example, with links set only at positions 2 and 7, slots holds [2, 7] and each has an
        // even chance.
        final int slot = slots.get(new Random().nextInt(slots.size()));
        // The application context ties the image load to the app rather than to this activity's
        // lifecycle.
        Glide.with(getApplicationContext()).load(icons[slot]).placeholder(R.drawable.placeholderg).into(our_ad_icon);
        our_ad_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link text goes to whichever app handles ACTION_VIEW for that URI. This
                // screen stays open underneath it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[slot])));
            }
        });
    }
}
