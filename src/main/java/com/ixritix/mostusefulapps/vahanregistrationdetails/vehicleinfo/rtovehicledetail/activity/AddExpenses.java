/*
 * Collects a vehicle expense from a form and saves it. Tapping the date field opens a date picker,
 * and the chosen date is written back into that field as text. Tapping the add button checks the
 * fields in order and packs them into a JSON object of strings. It then hands that object to
 * AppHelper for storage, closes the screen and asks the expenses fragment to reload its list. The
 * back icon closes the screen without saving.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments.Expanses;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AddExpenses extends AppCompatActivity {

    /**
     * Form inputs are read as plain text on submit, and all five must be non-empty before anything
     * is stored.
     */
    EditText exp_vehicle, exp_item, exp_amount, exp_date, exp_notes;
    RadioButton bike, car;
    /**
     * Holds the chosen date. It starts at the moment the screen opened and keeps the last pick, so
     * the picker reopens on that day.
     */
    Calendar myCalendar;
    ImageView back;
    Button add_exp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_expenses);

        exp_vehicle = findViewById(R.id.exp_vehicle);
        exp_item = findViewById(R.id.exp_item);
        exp_notes = findViewById(R.id.exp_notes);
        exp_amount = findViewById(R.id.exp_amount);
        exp_date = findViewById(R.id.exp_date);
        add_exp = findViewById(R.id.add_exp);
        bike = findViewById(R.id.bike);
        car = findViewById(R.id.car);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myCalendar = Calendar.getInstance();
        // Copies only the year, month and day into myCalendar, so its time of day stays from when
        // the screen opened, then refreshes the date field's text.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };


        exp_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month goes straight from Calendar, which counts months from zero as the
                // picker does.
                new DatePickerDialog(AddExpenses.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        add_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run top to bottom and stop at the first empty field, so only one
                // error shows per tap. The date field is filled only by the picker.
                if(exp_vehicle.getText().toString().equals("")) {
                    exp_vehicle.setError("Enter Vehicle Number");
                } else if(exp_item.getText().toString().equals("")) {
                    exp_item.setError("Enter Item");
                } else if(exp_notes.getText().toString().equals("")) {
                    exp_notes.setError("Enter Notes");
                } else if(exp_amount.getText().toString().equals("")) {
                    exp_amount.setError("Enter Amount");
                } else if(exp_date.getText().toString().equals("")) {
                    exp_date.setError("select date");
                } else {
                    // Every value, the amount included, is stored as the raw text of its field
                    // under a fixed key.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("exp_vehicle", exp_vehicle.getText().toString());
                        object.put("exp_item", exp_item.getText().toString());
                        object.put("exp_notes", exp_notes.getText().toString());
                        object.put("exp_amount", exp_amount.getText().toString());
                        object.put("exp_date", exp_date.getText().toString());
                        AppHelper.getInstance().storeExpenses(object, AddExpenses.this);
                        System.out.println(AppHelper.getInstance().getExpenses(AddExpenses.this));
                        // The screen finishes before the list refreshes, and the refresh goes
                        // through the expenses fragment's static reference to reload the stored
                        // entries.
                        finish();
                        Expanses.expansesFrag.loadExpenses();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Formats the date as a US-English month abbreviation, a two-digit day and a four-digit year
     * joined by dashes; this is the same text that is saved as exp_date.
     */
    private void updateLabel() {

        SimpleDateFormat sdf = new SimpleDateFormat("MMM-dd-yyyy", Locale.US);
        exp_date.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Only defers to the default back handling, which closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
