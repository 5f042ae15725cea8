/*
 * A two-button screen with no state beyond its button references: one click ends every activity in
 * this task, the other swaps this screen for a new MainActivity.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

/**
 * Opened by MainActivity after it has finished. Exit closes the app; No opens MainActivity again.
 */
public class ExitAppActivity extends AppCompatActivity {
    Button exit_yes, exit_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_app);
        exit_yes = findViewById(R.id.exit_yes);
        exit_no = findViewById(R.id.exit_no);
        exit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and every activity below it in the task with
                // the same affinity, so no screen of the app stays on the back stack.
                finishAffinity();
            }
        });
        exit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new MainActivity is started instead of going back. finish then removes this
                // screen, so Back from MainActivity does not land here again.
                startActivity(new Intent(ExitAppActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
