/*
 * A list row that wraps one ExpensesBean and reports TYPE_EVENT, so callers can tell it apart from
 * header rows.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class EventItem extends ListItem {
    private ExpensesBean expense;

    public ExpensesBean getExpense() {
        return expense;
    }
    public void setExpense(ExpensesBean expense) {
        this.expense = expense;
    }

    @Override
    public int getType() {
        return TYPE_EVENT;
    }


}
