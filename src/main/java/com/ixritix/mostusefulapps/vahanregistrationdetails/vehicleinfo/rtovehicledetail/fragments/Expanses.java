/*
 * Fragment that lists saved expenses grouped by vehicle and shows their summed amount.
 * loadExpenses reads a JSON array from AppHelper, turns each entry into an ExpensesBean, groups
 * the beans by vehicle number and flattens the groups into header and entry rows for
 * ExpensesAdapter. Both add controls open AddExpenses, and the static expansesFrag gives a handle
 * to the instance whose view was created last.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.EventItem;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.ExpensesBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.HeaderItem;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.ListItem;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.AddExpenses;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.ExpensesAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Expanses extends Fragment {

    /**
     * Set each time onCreateView runs and never cleared here, so it still refers to the fragment
     * after its view is gone.
     */
    public static Expanses expansesFrag;
    Button addExpanses;
    RecyclerView exp_recycler;
    ImageView add_expans;
    /**
     * Replaced by a new adapter on each load that finds expenses; the notify calls in loadExpenses
     * reach the previous one.
     */
    ExpensesAdapter expansesAdapter;
    LinearLayout add_explay;
    TextView total_exp, add_exp_txt;
    /**
     * Beans in the order the JSON array holds them; the grouping step reads from this list.
     */
    private List<ExpensesBean> expensesList = new ArrayList<>();
    /**
     * The rows the adapter shows: a HeaderItem for each vehicle followed by EventItems for its
     * expenses.
     */
    List<ListItem> consolidatedList = new ArrayList<>();
    int totalAmount = 0;

    public Expanses() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expanses, container, false);
        expansesFrag = this;
        add_expans = view.findViewById(R.id.add_expans);
        exp_recycler = view.findViewById(R.id.exp_recycler);
        add_explay = view.findViewById(R.id.add_explay);
        total_exp = view.findViewById(R.id.total_exp);
        add_exp_txt = view.findViewById(R.id.add_exp_txt);
        addExpanses = view.findViewById(R.id.addExpanses);
        add_expans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), AddExpenses.class));
            }
        });

        addExpanses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), AddExpenses.class));
            }
        });
        // Set before loading, so the total reads 0 even when AppHelper returns no array.
        total_exp.setText("0");
        loadExpenses();

        return view;
    }


    /**
     * Reloads expenses from AppHelper.getInstance() and rebuilds the grouped list. An empty array
     * clears both lists, shows the add prompt and resets the total to 0.
     */
    public void loadExpenses() {
        JSONArray arr = AppHelper.getInstance().getExpenses(getContext());

        // With a null array neither branch runs, and the lists and total keep their earlier
        // values.
        if (arr != null) {
            if (arr.length() > 0) {
                // Reset only here, so the sum covers just the entries of this array.
                totalAmount = 0;
                add_explay.setVisibility(View.GONE);
                expensesList.clear();
                consolidatedList.clear();
                if (expansesAdapter != null) expansesAdapter.notifyDataSetChanged();
                for (int i = 0; i < arr.length(); i++) {
                    try {
                        JSONObject json = (JSONObject) arr.get(i);
                        // Amounts must be whole numbers in string form: "150" adds 150, while
                        // "12.5" throws NumberFormatException, which this catch does not handle.
                        // The amount is added before the bean is built, so an entry lacking
                        // another key still counts toward the total but gets no row.
                        totalAmount = totalAmount + Integer.parseInt(json.getString("exp_amount"));
                        expensesList.add(new ExpensesBean(json.getString("exp_vehicle"), json.getString("exp_item"), json.getString("exp_notes"), json.getString("exp_amount"), json.getString("exp_date")));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                total_exp.setText(totalAmount + "");
            } else {
                expensesList.clear();
                consolidatedList.clear();
                if (expansesAdapter != null) expansesAdapter.notifyDataSetChanged();
                add_explay.setVisibility(View.VISIBLE);
                total_exp.setText("0");
            }
        }

        // Builds the flat list: one HeaderItem per vehicle key, followed by that vehicle's
        // expenses in load order. The header's title is the vehicle number.
        if (expensesList.size() > 0) {

            // Keys come out in reverse string order, so with vehicles "DL01" and "MH12" the MH12
            // header and its expenses come first.
            TreeMap<String, List<ExpensesBean>> groupedHashMap = groupByVehicleNumber(expensesList);
            for (String vehicleNumber : groupedHashMap.keySet()) {
                HeaderItem headerItem = new HeaderItem();
                headerItem.setTitle(vehicleNumber);
                consolidatedList.add(headerItem);

                for (ExpensesBean expense : groupedHashMap.get(vehicleNumber)) {
                    EventItem eventItem = new EventItem();
                    eventItem.setExpense(expense);
                    consolidatedList.add(eventItem);
                }
            }
            // A fresh adapter and layout manager are attached on every load that finds expenses.
            expansesAdapter = new ExpensesAdapter(getContext(), consolidatedList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            exp_recycler.setLayoutManager(layoutManager);
            exp_recycler.setAdapter(expansesAdapter);
        }
    }

    /**
     * Groups beans by vehicle number in two passes: a HashMap collects each vehicle's beans in
     * list order, then a TreeMap with a reversed comparator sorts the keys descending. Vehicle
     * numbers are compared as exact strings, so "mh12" and "MH12" form separate groups.
     */
    private TreeMap<String, List<ExpensesBean>> groupByVehicleNumber(List<ExpensesBean> expenses) {

        HashMap<String, List<ExpensesBean>> groupedHashMap = new HashMap<>();

        for (ExpensesBean expense : expenses) {
            String vehicleNumber = expense.getVehicleNumber();

            if (groupedHashMap.containsKey(vehicleNumber)) {
                // The key is already in the HashMap; add the expense
                // against the existing key.
                groupedHashMap.get(vehicleNumber).add(expense);
            } else {
                // The key is not there in the HashMap; create a new key-value pair
                List<ExpensesBean> list = new ArrayList<>();
                list.add(expense);
                groupedHashMap.put(vehicleNumber, list);
            }
        }
        // Console output only; the returned map does not depend on these prints.
        System.out.println(groupedHashMap);
        TreeMap<String, List<ExpensesBean>> myTreeMap = new TreeMap<>(Collections.reverseOrder());
        myTreeMap.putAll(groupedHashMap);
        System.out.println(myTreeMap);

        return myTreeMap;
    }

    /**
     * Adds only a console print to the base behavior; onDetach below does the same.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        System.out.println("asdasdas");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        System.out.println("asdasdasdadd");

    }

}
