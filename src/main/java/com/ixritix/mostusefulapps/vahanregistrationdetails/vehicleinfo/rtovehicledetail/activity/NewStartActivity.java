/*
 * Shows a start screen with two looping animations and a button that opens MainActivity. The car
 * bobs vertically by 10 pixels, and the oval spins using the rotate_gif animation resource; both
 * repeat without end.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class NewStartActivity extends AppCompatActivity {
    ImageView car_image, oval_half;
    Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_start);

        oval_half = findViewById(R.id.oval_half);
        car_image = findViewById(R.id.car_image);
        start = findViewById(R.id.start);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewStartActivity.this, MainActivity.class));
                // Finished so that pressing back from MainActivity does not return to this screen.
                finish();
            }
        });

        // ABSOLUTE values are pixels. X stays at 0 while Y moves from -10 to 0, so the car starts
        // 10 pixels up and settles at its layout position.
        TranslateAnimation car_animation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0.0f,
                TranslateAnimation.ABSOLUTE, 0.0f,
                TranslateAnimation.ABSOLUTE, -10f,
                TranslateAnimation.ABSOLUTE, 0.0f);

        car_animation.setDuration(800);
        car_animation.setFillAfter(true);
        car_animation.setFillEnabled(true);
        car_animation.setFillBefore(true);
        // With REVERSE and INFINITE, every other 800 ms pass runs backwards, giving continuous
        // up-and-down motion with a full cycle of 1600 ms.
        car_animation.setRepeatMode(Animation.REVERSE);
        car_animation.setRepeatCount(Animation.INFINITE);

        Animation animationRotate = AnimationUtils.loadAnimation(this, R.anim.rotate_gif);
        // The repeat count is set in code, so the rotation loops whatever the resource specifies.
        animationRotate.setRepeatCount(Animation.INFINITE);
        oval_half.startAnimation(animationRotate);
        car_image.startAnimation(car_animation);

    }
}
