/*
 * Shows expenses grouped under date headers in one RecyclerView. Each ListItem reports its own
 * type through getType. getItemViewType hands that type to RecyclerView, which passes it to
 * onCreateViewHolder to pick the expenses_date or expenses_data layout and to onBindViewHolder to
 * pick the cast and fill. An event row's delete icon asks for confirmation, removes the expense
 * through AppHelper, then has the fragment in Expanses.expansesFrag load again. The adapter itself
 * never changes consolidatedList.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.EventItem;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.HeaderItem;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.ListItem;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments.Expanses;

import java.util.ArrayList;
import java.util.List;

public class ExpensesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and event rows in display order; the constructor replaces this empty list with the
     * caller's list, by reference.
     */
    List<ListItem> consolidatedList = new ArrayList<>();
    private Context mContext;
    private int lastPosition = -1;
    private LayoutInflater mInflater;

    public ExpensesAdapter(Context context, List<ListItem> consolidatedList) {
        this.mInflater = LayoutInflater.from(context);
        this.consolidatedList = consolidatedList;
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // viewType is the value getItemViewType returned for the row, so each case creates the
        // holder that the matching bind case casts to.
        switch (viewType) {
            case ListItem.TYPE_HEADER:
                View v1 = mInflater.inflate(R.layout.expenses_date, parent, false);
                viewHolder = new HeaderViewHolder(v1);
                break;
            case ListItem.TYPE_EVENT:
                View v2 = mInflater.inflate(R.layout.expenses_data, parent, false);
                viewHolder = new ViewHolder(v2);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int viewType = viewHolder.getItemViewType();

        switch (viewType) {
            case ListItem.TYPE_HEADER:
                // A row of type TYPE_HEADER must be a HeaderItem and one of TYPE_EVENT an
                // EventItem, or these casts throw ClassCastException.
                final HeaderItem headerItem = (HeaderItem) consolidatedList.get(position);
                HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;
                headerHolder.status_date.setText(headerItem.getTitle());
                headerHolder.status_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // walks forward to the next header row; the result is not used
                        int i = position;
                        while (!(i + 1 >= consolidatedList.size())) {
                            i++;
                            if (consolidatedList.get(i).getType() == ListItem.TYPE_HEADER) {
                                break;
                            }
                        }
                    }
                });
                break;
            case ListItem.TYPE_EVENT:
                final EventItem eventItem = (EventItem) consolidatedList.get(position);
                final ViewHolder holder = (ViewHolder) viewHolder;
                // All four texts are set on every bind, so a recycled row never keeps text from an
                // earlier expense.
                holder.item_val.setText(eventItem.getExpense().getItem());
                holder.comment_val.setText(eventItem.getExpense().getNotes());
                holder.amount_Val.setText(eventItem.getExpense().getAmount());
                holder.date.setText(eventItem.getExpense().getDate());
                // A new listener is set on each bind and captures this eventItem, so a tap acts on
                // the expense last bound to this row.
                holder.del_expans.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                        alertDialogBuilder.setTitle("Confirm Delete...");
                        alertDialogBuilder.setMessage("Are you sure you want delete this?");
                        alertDialogBuilder.setPositiveButton("YES",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Runs only on YES; the bound expense is handed over by
                                        // these four values and mContext, not by its position in
                                        // the list.
                                        AppHelper.getInstance().removeExpenses(eventItem.getExpense().getVehicleNumber(),
                                                eventItem.getExpense().getItem(),
                                                eventItem.getExpense().getDate(),
                                                eventItem.getExpense().getAmount(),mContext);
                                        // This needs the static Expanses.expansesFrag to be set;
                                        // it is the only way the deleted row leaves the screen,
                                        // since the adapter does not edit consolidatedList.
                                        Expanses.expansesFrag.loadExpenses();

                                    }
                                });

                        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // NO closes the dialog and changes nothing.
                                dialog.cancel();
                            }
                        });
                        alertDialogBuilder.show();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so header and event rows may be mixed in any order.
        return consolidatedList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty; with zero rows RecyclerView never asks for a view type.
        return (consolidatedList != null ? consolidatedList.size() : 0);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView status_date;

        HeaderViewHolder(View view) {
            super(view);
            // The header layout has only this date text, which bind sets to the HeaderItem's
            // title.
            status_date = (TextView) view.findViewById(R.id.status_date);

        }
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initialisers run right after super(view) returns, when itemView is already set, so
         * the lookups find the expenses_data views.
         */
        TextView item_val = (TextView) itemView.findViewById(R.id.item_val);
        TextView comment_val = (TextView) itemView.findViewById(R.id.comment_val);
        TextView amount_Val = (TextView) itemView.findViewById(R.id.amount_Val);
        TextView date = (TextView) itemView.findViewById(R.id.date);
        ImageView del_expans = (ImageView) itemView.findViewById(R.id.del_expans);
        LinearLayout data_exp = (LinearLayout) itemView.findViewById(R.id.data_exp);
        TextView added_vehicle;
        ViewHolder(View view) {
            super(view);
        }
    }
}
