/*
 * Read-only reminder record with notes, period, date and the time it was added, all strings fixed
 * at construction with no setters.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class RemindersBean {
    private String reminderNotes;
    /**
     * Period is free text, and nothing here restricts it to known values.
     */
    private String period;
    private String date;
    private String addedTime;

    public RemindersBean(String reminderNotes, String period, String date, String addedTime) {
        this.reminderNotes = reminderNotes;
        this.period = period;
        this.date = date;
        this.addedTime = addedTime;
    }

    public String getReminderNotes() {
        return reminderNotes;
    }

    public String getPeriod() {
        return period;
    }

    public String getDate() {
        return date;
    }

    public String getAddedTime() {
        return addedTime;
    }
}
