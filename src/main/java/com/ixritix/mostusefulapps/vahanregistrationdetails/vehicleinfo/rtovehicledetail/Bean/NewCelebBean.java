/*
 * Holds a name and a number as strings set in the constructor; because number is text, leading
 * zeros and letters are kept.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class NewCelebBean {
    private String name;
    private String number;

    public NewCelebBean(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
