/*
 * Read-only record for one vehicle model, linked to its brand through brand_id and carrying price,
 * power, mileage, fuel and type as strings fixed at construction.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class VaahanModelsBean {
    private String model_name;
    private String model_id;
    private String model_image;
    /**
     * Shares its field name with BrandsBean's brand_id, but the link is by string value only, with
     * no check that such a brand exists.
     */
    private String brand_id;
    /**
     * Price, power, mileage and fuel are all unparsed text, so any numeric filtering or sorting
     * has to convert them first.
     */
    private String model_price;
    private String model_hp;
    private String model_milage;
    private String model_fuel;
    /**
     * vh_type is a plain string, so nothing here limits it to a fixed set of types.
     */
    private String vh_type;

    public VaahanModelsBean(String model_name, String model_id, String model_image, String brand_id, String model_price, String model_hp, String model_milage, String model_fuel, String vh_type) {
        this.model_name = model_name;
        this.model_id = model_id;
        this.model_image = model_image;
        this.brand_id = brand_id;
        this.model_price = model_price;
        this.model_hp = model_hp;
        this.model_milage = model_milage;
        this.model_fuel = model_fuel;
        this.vh_type = vh_type;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getModel_image() {
        return model_image;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getModel_price() {
        return model_price;
    }

    public String getModel_hp() {
        return model_hp;
    }

    public String getModel_milage() {
        return model_milage;
    }

    public String getModel_fuel() {
        return model_fuel;
    }

    public String getVh_type() {
        return vh_type;
    }
}
