/*
 * Holds one challan's number, amount, status, date-time and payment date as strings fixed at
 * construction; there are no setters, so a changed record needs a new object.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class ChallanBean {
    private String challan_no;
    /**
     * Kept as text, so nothing here checks that it is numeric, and any sum or comparison has to
     * parse it first.
     */
    private String amount;
    private String status;
    private String date_time;
    private String payment_date;

    public ChallanBean(String challan_no, String amount, String status, String date_time, String payment_date) {
        this.challan_no = challan_no;
        this.amount = amount;
        this.status = status;
        this.date_time = date_time;
        this.payment_date = payment_date;
    }

    public String getChallan_no() {
        return challan_no;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getPayment_date() {
        return payment_date;
    }
}
