/*
 * Read-only record for one variant, tied to its model through model_id and to its brand through
 * brand_id, with price, engine, mileage, fuel and other details as constructor-set strings.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class VaahanVariantBean {
    private String variant_name;
    private String variant_id;
    /**
     * model_id and brand_id are stored independently, so nothing forces them to agree with the
     * brand of the referenced model.
     */
    private String model_id;
    private String brand_id;
    /**
     * Numeric-looking values such as price and engine stay as text, and callers parse them if they
     * need to compare or sort.
     */
    private String variant_price;
    private String variant_engine;
    private String variant_milage;
    private String variant_fuel;
    private String variant_ftrs;
    private String variant_bspace;
    /**
     * vh_type is free text here, so any type filter compares strings.
     */
    private String vh_type;

    public VaahanVariantBean(String variant_name, String variant_id, String model_id, String brand_id, String variant_price, String variant_engine, String variant_milage, String variant_fuel, String variant_ftrs, String variant_bspace, String vh_type) {
        this.variant_name = variant_name;
        this.variant_id = variant_id;
        this.model_id = model_id;
        this.brand_id = brand_id;
        this.variant_price = variant_price;
        this.variant_engine = variant_engine;
        this.variant_milage = variant_milage;
        this.variant_fuel = variant_fuel;
        this.variant_ftrs = variant_ftrs;
        this.variant_bspace = variant_bspace;
        this.vh_type = vh_type;
    }

    public String getVariant_name() {
        return variant_name;
    }

    public String getVariant_id() {
        return variant_id;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getVariant_price() {
        return variant_price;
    }

    public String getVariant_engine() {
        return variant_engine;
    }

    public String getVariant_milage() {
        return variant_milage;
    }

    public String getVariant_fuel() {
        return variant_fuel;
    }

    public String getVh_type() {
        return vh_type;
    }
}
