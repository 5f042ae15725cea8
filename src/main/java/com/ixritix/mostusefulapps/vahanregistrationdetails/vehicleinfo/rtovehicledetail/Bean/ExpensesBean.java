/*
 * Read-only expense record that ties an item, notes, amount and date to a vehicle number; every
 * field is a string set once in the constructor.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class ExpensesBean {
    private String vehicleNumber;
    private String item;
    private String notes;
    /**
     * Amount and date stay as unparsed text, so the caller must convert them before sorting or
     * totalling.
     */
    private String amount;
    private String date;

    public ExpensesBean(String vehicleNumber, String item, String notes, String amount, String date) {
        this.vehicleNumber = vehicleNumber;
        this.item = item;
        this.notes = notes;
        this.amount = amount;
        this.date = date;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getItem() {
        return item;
    }

    public String getNotes() {
        return notes;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
