/*
 * Lets the user pick the app's language from a spinner and apply it. onCreate preselects the
 * spinner from the "Lang" value in the "VAHAN_LANG" preferences. The button routes through
 * finishLang and setLang, which save "en" or "hi" back to the same key and hand off to setLocale.
 * setLocale changes the resource configuration and restarts the app at MainActivity, so the chosen
 * language is used from there on.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

import java.util.Locale;

public class LanguageActivity extends AppCompatActivity {
    /**
     * Set by onUserInteraction and read by finishLang, which applies a choice only once this is
     * true. So no language change happens before the activity has received a key, touch or
     * trackball event.
     */
    private boolean userIsInteracting;
    Spinner sprLang;
    Button choose_lang;
    String app_lang;
    Locale myLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        sprLang = findViewById(R.id.spinner_lang);
        choose_lang = findViewById(R.id.choose_lang);
        final SharedPreferences pref = getSharedPreferences("VAHAN_LANG", Context.MODE_PRIVATE);
        app_lang = pref.getString("Lang", "en");
        System.out.println(app_lang);
        // A missing key reads as "en", and any stored value other than "hi", including unknown
        // codes, selects position 0.
        switch (app_lang) {
            case "en":
            default:
                sprLang.setSelection(0);
                break;
            case "hi":
                sprLang.setSelection(1);
                break;
        }

        sprLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        choose_lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishLang();
            }
        });
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userIsInteracting = true;
    }

    /**
     * Maps the spinner's item text, not its position, to a code. "English" and the first escaped
     * label store "en", while "Hindi" and the second escaped label store "hi". Text matching none
     * of the four labels leaves langIdentification at -1, so nothing is saved and the locale stays
     * unchanged.
     */
    private void setLang(String selectLang) {
        int langIdentification = -1;

        switch (selectLang) {
            case "English":
                langIdentification = 1;
                break;
            case "\u0905\u0902\u0917\u094d\u0930\u0947\u091c\u093c\u0940":
                langIdentification = 0;
                break;
            case "\u0939\u093f\u0902\u0926\u0940":
                langIdentification = 2;
                break;
            case "Hindi":
                langIdentification = 3;
                break;
        }

        switch (langIdentification) {
            case 1:
            case 0:
                SharedPreferences pref1 = getSharedPreferences("VAHAN_LANG", Context.MODE_PRIVATE);
                pref1.edit().putString("Lang", "en").apply();
                setLocale("en");
                break;
            case 2:
            case 3:
                SharedPreferences pref = getSharedPreferences("VAHAN_LANG", Context.MODE_PRIVATE);
                pref.edit().putString("Lang", "hi").apply();
                setLocale("hi");
                break;
        }
    }

    public void setLocale(String lang) {
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Configuration.setLocale exists from API 17; older versions only have the public locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            conf.setLocale(myLocale);
        else
            conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity. The new MainActivity then starts with NEW_TASK, so screens opened after the
        // restart load resources with the updated locale.
        finishAffinity();
        Intent refresh = new Intent(this, MainActivity.class);
        refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(refresh);
    }

    public void finishLang() {
        if (userIsInteracting) {
            setLang(sprLang.getSelectedItem().toString());
        }
    }
}
