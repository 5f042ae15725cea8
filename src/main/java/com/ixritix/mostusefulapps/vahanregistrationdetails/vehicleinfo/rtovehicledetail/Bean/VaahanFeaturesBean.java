/*
 * Holds three strings, a head, a name and a value, each with a plain getter and setter and no
 * checks, so any of them may be null or empty.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class VaahanFeaturesBean {
    private String feature_head;
    private String feature_name;
    private String feature_val;

    public VaahanFeaturesBean() {
    }

    /**
     * Stores the parameters in declaration order. The no-arg constructor instead leaves all three
     * null until they are set.
     */
    public VaahanFeaturesBean(String feature_head, String feature_name, String feature_val) {
        this.feature_head = feature_head;
        this.feature_name = feature_name;
        this.feature_val = feature_val;
    }

    public String getFeature_head() {
        return feature_head;
    }

    public void setFeature_head(String feature_head) {
        this.feature_head = feature_head;
    }

    public String getFeature_name() {
        return feature_name;
    }

    public void setFeature_name(String feature_name) {
        this.feature_name = feature_name;
    }

    public String getFeature_val() {
        return feature_val;
    }

    public void setFeature_val(String feature_val) {
        this.feature_val = feature_val;
    }
}
