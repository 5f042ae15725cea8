/*
 * Shows a five-star rating dialog and sends the user on by the star they tap: one to three stars
 * open a feedback mail draft, while four or five stars report the rating to AppHelper and open
 * this app's Play Store page. Each star listener first calls its routing method, then sets
 * ratingCnt and tints every star up to the chosen one with the selected color and the rest with
 * the unselected color. Both routing methods call finish(), so any star tap closes the activity.
 * Submit only reacts while no star is chosen, and cancel goes back.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class Rating extends AppCompatActivity {

    /**
     * Star views in order from one to five; each listener recolors all five so the row always
     * shows a filled prefix.
     */
    ImageView star_one,star_two,star_three,star_four,star_five;
    Button submit,cancel;
    /**
     * Holds 0 until a star is tapped, then the star number from 1 to 5.
     */
    int ratingCnt=0;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        // Full width and content height make the activity show as a dialog.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touching outside the dialog window does not close it, so the user leaves through a star,
        // cancel or back.
        this.setFinishOnTouchOutside(false);
        // The portrait lock is requested only below API 26 (Android O); from O on, the orientation
        // is not set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        star_one=findViewById(R.id.star_one);
        star_two=findViewById(R.id.star_two);
        star_three=findViewById(R.id.star_three);
        star_four=findViewById(R.id.star_four);
        star_five=findViewById(R.id.star_five);
        submit=findViewById(R.id.submit);
        cancel=findViewById(R.id.cancel);
        star_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // giveFeedback calls finish(), which only schedules the close, so the tinting
                // below still runs before the screen goes away.
                giveFeedback();
                ratingCnt=1;
                // MULTIPLY multiplies each pixel of the star image by the color, which recolors
                // the star while keeping its shape and shading.
                star_one.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_two.setColorFilter(ContextCompat.getColor(Rating.this, R.color.unselected_star), PorterDuff.Mode.MULTIPLY);
                star_three.setColorFilter(ContextCompat.getColor(Rating.this, R.color.unselected_star), PorterDuff.Mode.MULTIPLY);
                star_four.setColorFilter(ContextCompat.getColor(Rating.this, R.color.unselected_star), PorterDuff.Mode.MULTIPLY);
                star_five.setColorFilter(ContextCompat.getColor(Rating.this, R.color.unselected_star), PorterDuff.Mode.MULTIPLY);
            }
        });
        star_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                giveFeedback();
                ratingCnt=2;
                star_one.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_two.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_three.setColorFilter(ContextCompat.getColor(Rating.this, R.color.unselected_star), PorterDuff.Mode.MULTIPLY);
                star_four.setColorFilter(ContextCompat.getColor(Rating.this, R.color.unselected_star), PorterDuff.Mode.MULTIPLY);
                star_five.setColorFilter(ContextCompat.getColor(Rating.this, R.color.unselected_star), PorterDuff.Mode.MULTIPLY);
            }
        });
        star_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveFeedback();
                ratingCnt=3;
                star_one.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_two.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_three.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_four.setColorFilter(ContextCompat.getColor(Rating.this, R.color.unselected_star), PorterDuff.Mode.MULTIPLY);
                star_five.setColorFilter(ContextCompat.getColor(Rating.this, R.color.unselected_star), PorterDuff.Mode.MULTIPLY);
            }
        });

        star_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four and five stars go to the store page instead of the mail draft.
                gotoConsole();
                ratingCnt=4;
                star_one.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_two.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_three.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_four.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_five.setColorFilter(ContextCompat.getColor(Rating.this, R.color.unselected_star), PorterDuff.Mode.MULTIPLY);
            }
        });

        star_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoConsole();
                ratingCnt=5;
                star_one.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_two.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_three.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_four.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
                star_five.setColorFilter(ContextCompat.getColor(Rating.this, R.color.selected_star), PorterDuff.Mode.MULTIPLY);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: ratingCnt 0 passes both checks and shows the prompt; any value from 1 to
                // 5 shows nothing.
                if(ratingCnt<=3) {
                    if (ratingCnt == 0){
                        Toast.makeText(Rating.this, "Select rating", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Opens a mail draft to app_email with subject "<app_name> Feedback" and an empty body, then
     * closes this screen. Without a mail app it says so instead.
     */
    private void giveFeedback() {
        // The mailto URI takes its recipient from the app_email string resource, and ACTION_VIEW
        // lets a mail app open it as a draft.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"+getResources().getString(R.string.app_email)));
        // Putting values in Intent
        i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)+" Feedback");
        i.putExtra(Intent.EXTRA_TEXT, "");
        // If no installed app can handle the mailto intent, startActivity throws
        // ActivityNotFoundException, which is caught here to show a toast.
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No mail app found", Toast.LENGTH_SHORT).show();
        }
        // The screen closes whether or not a mail app opened.
        finish();

    }

    /**
     * Reports to AppHelper that rating is done, passing this activity, then opens the store
     * details page built from this app's package name and closes the dialog.
     */
    private void gotoConsole(){
        AppHelper.getInstance().ratingDone(Rating.this);
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        finish();
    }

    /**
     * Only delegates to the default back handling, which closes the dialog; cancel uses this path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
