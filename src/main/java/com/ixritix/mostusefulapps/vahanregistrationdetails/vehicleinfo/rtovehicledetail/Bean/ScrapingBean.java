/*
 * Holds ten int values named after vehicle details such as owner, previous owner, registration
 * date, model and insurance, each with a getter and setter pair. No method computes or checks
 * anything, so the numbers mean only what callers put in them. Values enter through the
 * ten-argument constructor, the setters or direct writes from the same package.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

public class ScrapingBean {
    /**
     * The fields are package-private ints, so classes in the same package can bypass the
     * accessors. All of them start at 0 under the no-arg constructor.
     */
    int vregNoId;
    int vownerId;
    int old_vownerId;
    int vregDateId;
    int vmodelId;
    int vclassId;
    int vtypeId;
    int vchasisId;
    int vengineId;
    int vinsuranceId;

    public ScrapingBean() {
    }

    /**
     * Argument order matches declaration order, with old_vownerId third, between vownerId and
     * vregDateId. All ten are ints, so a misplaced argument compiles and is stored in the wrong
     * field without error.
     */
    public ScrapingBean(int vregNoId, int vownerId, int old_vownerId, int vregDateId, int vmodelId, int vclassId,
                        int vtypeId, int vchasisId, int vengineId, int vinsuranceId) {
        this.vregNoId = vregNoId;
        this.vownerId = vownerId;
        this.old_vownerId=old_vownerId;
        this.vregDateId = vregDateId;
        this.vmodelId = vmodelId;
        this.vclassId = vclassId;
        this.vtypeId = vtypeId;
        this.vchasisId = vchasisId;
        this.vengineId = vengineId;
        this.vinsuranceId = vinsuranceId;
    }

    public int getVregNoId() {
        return vregNoId;
    }

    public void setVregNoId(int vregNoId) {
        this.vregNoId = vregNoId;
    }

    public int getVownerId() {
        return vownerId;
    }

    public void setVownerId(int vownerId) {
        this.vownerId = vownerId;
    }

    public int getOld_vownerId() {
        return old_vownerId;
    }

    public void setOld_vownerId(int old_vownerId) {
        this.old_vownerId = old_vownerId;
    }

    public int getVregDateId() {
        return vregDateId;
    }

    public void setVregDateId(int vregDateId) {
        this.vregDateId = vregDateId;
    }

    public int getVmodelId() {
        return vmodelId;
    }

    public void setVmodelId(int vmodelId) {
        this.vmodelId = vmodelId;
    }

    public int getVclassId() {
        return vclassId;
    }

    public void setVclassId(int vclassId) {
        this.vclassId = vclassId;
    }

    public int getVtypeId() {
        return vtypeId;
    }

    public void setVtypeId(int vtypeId) {
        this.vtypeId = vtypeId;
    }

    public int getVchasisId() {
        return vchasisId;
    }

    public void setVchasisId(int vchasisId) {
        this.vchasisId = vchasisId;
    }

    public int getVengineId() {
        return vengineId;
    }

    public void setVengineId(int vengineId) {
        this.vengineId = vengineId;
    }

    public int getVinsuranceId() {
        return vinsuranceId;
    }

    public void setVinsuranceId(int vinsuranceId) {
        this.vinsuranceId = vinsuranceId;
    }
}
