/*
 * Shows the upgrade message from the CloudDatabase config and sends the user to the store page for
 * the package name held in that config. The package name is read when the button is tapped, not
 * when the screen opens.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

/**
 * Shown by Splash when this build is older than the configured version. The button opens the
 * store listing of the configured package name.
 */
public class UpdateV extends AppCompatActivity {
    TextView update_msg;
    Button update_app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        update_msg = findViewById(R.id.update_msg);
        update_app = findViewById(R.id.update_app);
        // The message is read once, in onCreate; a later change in config does not update this
        // text.
        update_msg.setText(CloudDatabase.getFirebase().getUpgradeAppMessage());
        update_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity throws ActivityNotFoundException if no installed app handles
                // market: URIs.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CloudDatabase.getFirebase().getPackageName())));
            }
        });
    }
}
