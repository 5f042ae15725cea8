/*
 * Immutable record of one brand, holding an id, a name and an image value as strings stored
 * exactly as passed, with only getters to read them back.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class BrandsBean {
    private String brand_id;
    private String brand_name;
    private String brand_image;

    public BrandsBean(String brand_id, String brand_name, String brand_image) {
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.brand_image = brand_image;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_image() {
        return brand_image;
    }
}
