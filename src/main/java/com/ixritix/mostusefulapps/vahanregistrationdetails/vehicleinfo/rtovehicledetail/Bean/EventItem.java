package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

/**
 * Event row in the list. getType returns TYPE_EVENT to tell it apart from header rows.
 */
public class EventItem extends ListItem {
    private ExpensesBean pojoOfJsonArray;

    public ExpensesBean getPojoOfJsonArray() {
        return pojoOfJsonArray;
    }
    public void setPojoOfJsonArray(ExpensesBean pojoOfJsonArray) {
        this.pojoOfJsonArray = pojoOfJsonArray;
    }

    @Override
    public int getType() {
        return TYPE_EVENT;
    }


}
