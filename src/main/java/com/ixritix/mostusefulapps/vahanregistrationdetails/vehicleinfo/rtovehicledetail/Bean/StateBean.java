/*
 * Wraps a single state name string, set once in the constructor and read through getState.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class StateBean {
    private String state;

    public StateBean(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
