/*
 * Plain data holder for one color entry, keyed by its own id and linked to a model id, with a
 * display name and a color code, all kept as strings.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class ColorsBean {
    private String color_id;
    private String model_id;
    private String name_color;
    private String code_color;

    public ColorsBean() {
    }

    /**
     * Values are stored as given, with no checks, so nulls pass through; the no-argument
     * constructor leaves all four fields null until the setters run.
     */
    public ColorsBean(String color_id, String model_id, String name_color, String code_color) {
        this.color_id = color_id;
        this.model_id = model_id;
        this.name_color = name_color;
        this.code_color = code_color;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getName_color() {
        return name_color;
    }

    public void setName_color(String name_color) {
        this.name_color = name_color;
    }

    public String getCode_color() {
        return code_color;
    }

    public void setCode_color(String code_color) {
        this.code_color = code_color;
    }
}
