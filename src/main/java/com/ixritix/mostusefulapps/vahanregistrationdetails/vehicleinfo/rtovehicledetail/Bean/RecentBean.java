/*
 * Carries one record of fourteen string values plus an int named rcNO. The record is filled
 * through the constructor and read back through getters. All the strings are private, and only
 * vaahn_second_owner has a setter, so the other thirteen cannot change once the object is built.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class RecentBean {
    private String vaahan_number;
    private String vaahan_name;
    private String vaahan_type;
    private String vaahan_class;
    private String vaahan_ins;
    private String vaahan_model;
    private String vaahan_reg;
    private String vaahan_chasis;
    private String vaahan_engine;
    private String vaahan_authority;
    private String vaahan_incorrect;
    private String vaahan_steps;
    private String vaahan_extrainput;
    /**
     * Unlike the other strings this one has a setter, so it can be replaced after construction.
     */
    private String vaahn_second_owner;
    /**
     * Package-private, so classes in this package can read and write it directly as well as
     * through getRcNO and setRcNO. It is 0 when the no-arg constructor is used.
     */
    int rcNO;

    /**
     * Leaves every string null and rcNO at 0. Since most fields lack setters, an object built this
     * way can later gain only vaahn_second_owner and rcNO.
     */
    public RecentBean() {
    }

    /**
     * Takes the fourteen strings and then rcNO, in the order the fields are declared. The strings
     * share one type, so a swapped pair compiles and ends up in the wrong field without any error.
     */
    public RecentBean(String vaahan_number, String vaahan_name, String vaahan_type, String vaahan_class,
                      String vaahan_ins, String vaahan_model, String vaahan_reg, String vaahan_chasis,
                      String vaahan_engine, String vaahan_authority, String vaahan_incorrect, String vaahan_steps, String vaahan_extrainput, String vaahn_second_owner, int rcNO) {
        this.vaahan_number = vaahan_number;
        this.vaahan_name = vaahan_name;
        this.vaahan_type = vaahan_type;
        this.vaahan_class = vaahan_class;
        this.vaahan_ins = vaahan_ins;
        this.vaahan_model = vaahan_model;
        this.vaahan_reg = vaahan_reg;
        this.vaahan_chasis = vaahan_chasis;
        this.vaahan_engine = vaahan_engine;
        this.vaahan_authority = vaahan_authority;
        this.vaahan_incorrect = vaahan_incorrect;
        this.vaahan_steps = vaahan_steps;
        this.vaahan_extrainput = vaahan_extrainput;
        this.vaahn_second_owner = vaahn_second_owner;
        this.rcNO = rcNO;
    }

    /**
     * Each of these getters returns the stored reference unchanged, which is null if the
     * constructor received null.
     */
    public String getvaahan_number() {
        return vaahan_number;
    }

    public String getvaahan_name() {
        return vaahan_name;
    }

    public String getvaahan_type() {
        return vaahan_type;
    }

    public String getvaahan_class() {
        return vaahan_class;
    }

    public String getvaahan_ins() {
        return vaahan_ins;
    }

    public String getvaahan_model() {
        return vaahan_model;
    }

    public String getvaahan_reg() {
        return vaahan_reg;
    }

    public String getvaahan_chasis() {
        return vaahan_chasis;
    }

    public String getvaahan_engine() {
        return vaahan_engine;
    }

    public String getvaahan_authority() {
        return vaahan_authority;
    }

    public String getvaahan_incorrect() {
        return vaahan_incorrect;
    }

    public String getvaahan_steps() {
        return vaahan_steps;
    }

    public String getvaahan_extrainput() {
        return vaahan_extrainput;
    }

    public int getRcNO() {
        return rcNO;
    }

    public void setRcNO(int rcNO) {
        this.rcNO = rcNO;
    }

    public String getVaahn_second_owner() {
        return vaahn_second_owner;
    }

    public void setVaahn_second_owner(String vaahn_second_owner) {
        this.vaahn_second_owner = vaahn_second_owner;
    }

    @Override
    public String toString() {
        // Labels the output RCRecentBean and lists thirteen strings and rcNO. vaahn_second_owner
        // is not printed, so a value given through its setter will not appear here.
        return "RCRecentBean{" +
                "vaahan_number='" + vaahan_number + '\'' +
                ", vaahan_name='" + vaahan_name + '\'' +
                ", vaahan_type='" + vaahan_type + '\'' +
                ", vaahan_class='" + vaahan_class + '\'' +
                ", vaahan_ins='" + vaahan_ins + '\'' +
                ", vaahan_model='" + vaahan_model + '\'' +
                ", vaahan_reg='" + vaahan_reg + '\'' +
                ", vaahan_chasis='" + vaahan_chasis + '\'' +
                ", vaahan_engine='" + vaahan_engine + '\'' +
                ", vaahan_authority='" + vaahan_authority + '\'' +
                ", vaahan_incorrect='" + vaahan_incorrect + '\'' +
                ", vaahan_steps='" + vaahan_steps + '\'' +
                ", vaahan_extrainput='" + vaahan_extrainput + '\'' +
                ", rcNO=" + rcNO +
                '}';
    }
}
