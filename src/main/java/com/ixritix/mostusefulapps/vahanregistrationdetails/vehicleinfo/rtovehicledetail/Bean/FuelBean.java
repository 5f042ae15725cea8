/*
 * Pairs a city id with a city name, both strings fixed at construction and exposed only through
 * getters.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class FuelBean {
    private String cityId;
    private String cityName;

    public FuelBean(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
