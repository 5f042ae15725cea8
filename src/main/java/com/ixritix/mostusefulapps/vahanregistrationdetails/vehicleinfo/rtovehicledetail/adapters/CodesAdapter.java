/*
 * Lists RTO office entries from CodesBean in code_card rows. A tap opens a dialog that repeats the
 * same code, name, address, PIN and phone. Each tap builds a new Dialog from the RTOCodes activity
 * passed to the constructor, and the dialog's own button is the only way to close it.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CodesBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RTOCodes;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder.CodesViewHolder;

import java.util.List;

public class CodesAdapter extends RecyclerView.Adapter<CodesViewHolder> {
    private Context context;
    private List<CodesBean> codesList;

    @Override
    public CodesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.code_card, parent, false);
        return new CodesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CodesViewHolder holder, final int position) {
        final CodesBean rto = codesList.get(position);
        holder.rtoCode.setText(rto.getRtoCode());
        holder.rtoName.setText(rto.getRtoName());
        holder.rtoAdd.setText(rto.getRtoAdd());
        holder.rtoPin.setText(rto.getRtoPin());
        holder.rtoPhone.setText(rto.getRtoPhone());
        holder.codeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A Dialog needs an activity context for its window, and the constructor ensures
                // this by taking an RTOCodes activity.
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog is not cancelable, so back presses and taps outside it are ignored
                // and the btn_dialog listener below is the only way to dismiss it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.codes_dialog);


                // These views are looked up only after setContentView, because findViewById on the
                // dialog returns null before its content is set.
                TextView name = dialog.findViewById(R.id.card_code_name);
                TextView add = dialog.findViewById(R.id.card_code_address);
                TextView pin = dialog.findViewById(R.id.card_code_pin);
                TextView phone = dialog.findViewById(R.id.card_code_phone);
                TextView code = dialog.findViewById(R.id.card_code_val);

                // Values come from the rto captured at bind time, so the dialog always matches the
                // row that was tapped.
                name.setText(rto.getRtoName());
                add.setText(rto.getRtoAdd());
                pin.setText(rto.getRtoPin());
                phone.setText(rto.getRtoPhone());
                code.setText(rto.getRtoCode());

                Button dialogButton = dialog.findViewById(R.id.btn_dialog);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return codesList.size();
    }


    /**
     * The list is stored as given, so later changes to it show only after the adapter is notified.
     */
    public CodesAdapter(List<CodesBean> codesList, RTOCodes context) {
        this.context = context;
        this.codesList = codesList;
    }

}
