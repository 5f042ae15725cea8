/*
 * Read-only record for one RTO office with its code, name, address, PIN and phone, all strings
 * kept exactly as given, with no validation and no setters.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class CodesBean {
    private String rtoCode;
    private String rtoName;
    private String rtoAdd;
    /**
     * PIN and phone are strings, so leading zeros and any formatting survive unchanged.
     */
    private String rtoPin;
    private String rtoPhone;

    public CodesBean(String rtoCode, String rtoName, String rtoAdd, String rtoPin, String rtoPhone) {
        this.rtoCode = rtoCode;
        this.rtoName = rtoName;
        this.rtoAdd = rtoAdd;
        this.rtoPin = rtoPin;
        this.rtoPhone = rtoPhone;
    }

    public String getRtoCode() {
        return rtoCode;
    }

    public String getRtoName() {
        return rtoName;
    }

    public String getRtoAdd() {
        return rtoAdd;
    }

    public String getRtoPin() {
        return rtoPin;
    }

    public String getRtoPhone() {
        return rtoPhone;
    }
}
