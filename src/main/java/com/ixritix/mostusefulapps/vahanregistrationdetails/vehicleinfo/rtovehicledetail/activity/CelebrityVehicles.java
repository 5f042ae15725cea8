/*
 * Shows a fixed list of named vehicles with their registration numbers in a scrolling list.
 * onCreate pairs the two arrays entry by entry into beans, wraps the list in CelebrityCarsAdapter
 * and attaches it to the RecyclerView. The back icon closes the screen.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.NewCelebBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.CelebrityCarsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CelebrityVehicles extends AppCompatActivity {

    RecyclerView celebCars;
    ImageView goBack;
    private List<NewCelebBean> celebCarsList = new ArrayList<>();
    CelebrityCarsAdapter celebCarsAdapter;

    /**
     * These are parallel arrays: the name at index i belongs to the number at the same index, so
     * an edit to one needs the matching edit to the other. The loop runs over the names, so a
     * shorter number array would throw.
     */
    String[] vNameArr = {"Tiger shorff","Salman khan","Shweta tiwari","Saif ali khan","Kapil sharma","Twinkle khanna","Ravi p dubey","Sngeetha jaitley","Jacqueline fernandez","Vidya balan"};
    String[] vNumArr = {"MH02EP0447","MH46Z2727","MH02DJ8434","MH02BF1010","MH04FZ7740","MH02DE0909","MH43AR4032","DL10CA6666","MH02CL0200","MH03AR9577"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celebrity_vehicles);

        celebCars = findViewById(R.id.celeb_cars);


        goBack = findViewById(R.id.back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs once per creation, and each new activity instance starts with an empty list field,
        // so entries are not doubled.
        for(int i=0; i< vNameArr.length; i++){
            NewCelebBean celBean = new NewCelebBean(vNameArr[i],vNumArr[i]);
            celebCarsList.add(celBean);
        }


        celebCarsAdapter = new CelebrityCarsAdapter(celebCarsList, this);

        // LinearLayoutManager lays items out vertically by default.
        RecyclerView.LayoutManager celCarsManager = new LinearLayoutManager(this);
        celebCars.setLayoutManager(celCarsManager);
        celebCars.setItemAnimator(new DefaultItemAnimator());
        celebCars.setAdapter(celebCarsAdapter);
    }
}
