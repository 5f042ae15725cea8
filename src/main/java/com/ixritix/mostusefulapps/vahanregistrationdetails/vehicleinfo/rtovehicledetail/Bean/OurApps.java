/*
 * Holds up to nine numbered pairs of strings, each pair being a link field and an icon field that
 * share a slot number from 1 to 9, with no logic beyond storing and returning them. Values go in
 * through the eighteen-argument constructor, the setters or direct field writes, and come out
 * through the getters, the fields themselves or toString. The fields are public, so any caller can
 * read or change them without the setters. Nothing ties a link to its icon, so a slot may have one
 * set and the other null.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

/**
 * Every slot is handled the same way and nothing loops over slots, so adding a tenth pair means
 * adding two fields, two constructor parameters, four accessors and two toString entries.
 */
public class OurApps {
    /**
     * Slot 1 link; like every slot field it stays null until a constructor argument, setter or
     * direct write fills it.
     */
    public String ourApp1Link;
    public String ourApp1icon;
    public String ourApp2Link;
    public String ourApp2icon;
    public String ourApp3Link;
    public String ourApp3icon;
    public String ourApp4Link;
    public String ourApp4icon;
    public String ourApp5Link;
    public String ourApp5icon;
    public String ourApp6Link;
    public String ourApp6icon;
    public String ourApp7Link;
    public String ourApp7icon;
    public String ourApp8Link;
    public String ourApp8icon;
    public String ourApp9Link;
    public String ourApp9icon;

    /**
     * Leaves all eighteen fields null, so callers that use it must fill each slot they need before
     * reading it.
     */
    public OurApps() {
    }

    /**
     * Arguments alternate link then icon for slots 1 through 9, so the second argument is slot 1's
     * icon and the third is slot 2's link. Every parameter is a String, so swapping two compiles
     * without error and stores the values in the wrong slot. Nulls are stored as given.
     */
    public OurApps(String ourApp1Link, String ourApp1icon, String ourApp2Link, String ourApp2icon,
                   String ourApp3Link, String ourApp3icon, String ourApp4Link, String ourApp4icon,
                   String ourApp5Link, String ourApp5icon, String ourApp6Link, String ourApp6icon,
                   String ourApp7Link, String ourApp7icon, String ourApp8Link, String ourApp8icon,
                   String ourApp9Link, String ourApp9icon) {
        this.ourApp1Link = ourApp1Link;
        this.ourApp1icon = ourApp1icon;
        this.ourApp2Link = ourApp2Link;
        this.ourApp2icon = ourApp2icon;
        this.ourApp3Link = ourApp3Link;
        this.ourApp3icon = ourApp3icon;
        this.ourApp4Link = ourApp4Link;
        this.ourApp4icon = ourApp4icon;
        this.ourApp5Link = ourApp5Link;
        this.ourApp5icon = ourApp5icon;
        this.ourApp6Link = ourApp6Link;
        this.ourApp6icon = ourApp6icon;
        this.ourApp7Link = ourApp7Link;
        this.ourApp7icon = ourApp7icon;
        this.ourApp8Link = ourApp8Link;
        this.ourApp8icon = ourApp8icon;
        this.ourApp9Link = ourApp9Link;
        this.ourApp9icon = ourApp9icon;
    }

    /**
     * Returns the field exactly as stored, possibly null. None of the getters or setters here add
     * validation.
     */
    public String getOurApp1Link() {
        return ourApp1Link;
    }

    public void setOurApp1Link(String ourApp1Link) {
        this.ourApp1Link = ourApp1Link;
    }

    public String getOurApp1icon() {
        return ourApp1icon;
    }

    public void setOurApp1icon(String ourApp1icon) {
        this.ourApp1icon = ourApp1icon;
    }

    public String getOurApp2Link() {
        return ourApp2Link;
    }

    public void setOurApp2Link(String ourApp2Link) {
        this.ourApp2Link = ourApp2Link;
    }

    public String getOurApp2icon() {
        return ourApp2icon;
    }

    public void setOurApp2icon(String ourApp2icon) {
        this.ourApp2icon = ourApp2icon;
    }

    public String getOurApp3Link() {
        return ourApp3Link;
    }

    public void setOurApp3Link(String ourApp3Link) {
        this.ourApp3Link = ourApp3Link;
    }

    public String getOurApp3icon() {
        return ourApp3icon;
    }

    public void setOurApp3icon(String ourApp3icon) {
        this.ourApp3icon = ourApp3icon;
    }

    public String getOurApp4Link() {
        return ourApp4Link;
    }

    public void setOurApp4Link(String ourApp4Link) {
        this.ourApp4Link = ourApp4Link;
    }

    public String getOurApp4icon() {
        return ourApp4icon;
    }

    public void setOurApp4icon(String ourApp4icon) {
        this.ourApp4icon = ourApp4icon;
    }

    public String getOurApp5Link() {
        return ourApp5Link;
    }

    public void setOurApp5Link(String ourApp5Link) {
        this.ourApp5Link = ourApp5Link;
    }

    public String getOurApp5icon() {
        return ourApp5icon;
    }

    public void setOurApp5icon(String ourApp5icon) {
        this.ourApp5icon = ourApp5icon;
    }

    public String getOurApp6Link() {
        return ourApp6Link;
    }

    public void setOurApp6Link(String ourApp6Link) {
        this.ourApp6Link = ourApp6Link;
    }

    public String getOurApp6icon() {
        return ourApp6icon;
    }

    public void setOurApp6icon(String ourApp6icon) {
        this.ourApp6icon = ourApp6icon;
    }

    public String getOurApp7Link() {
        return ourApp7Link;
    }

    public void setOurApp7Link(String ourApp7Link) {
        this.ourApp7Link = ourApp7Link;
    }

    public String getOurApp7icon() {
        return ourApp7icon;
    }

    public void setOurApp7icon(String ourApp7icon) {
        this.ourApp7icon = ourApp7icon;
    }

    public String getOurApp8Link() {
        return ourApp8Link;
    }

    public void setOurApp8Link(String ourApp8Link) {
        this.ourApp8Link = ourApp8Link;
    }

    public String getOurApp8icon() {
        return ourApp8icon;
    }

    public void setOurApp8icon(String ourApp8icon) {
        this.ourApp8icon = ourApp8icon;
    }

    public String getOurApp9Link() {
        return ourApp9Link;
    }

    public void setOurApp9Link(String ourApp9Link) {
        this.ourApp9Link = ourApp9Link;
    }

    public String getOurApp9icon() {
        return ourApp9icon;
    }

    public void setOurApp9icon(String ourApp9icon) {
        this.ourApp9icon = ourApp9icon;
    }

    @Override
    public String toString() {
        // Builds one line naming every field in slot order and wrapping each value in single
        // quotes. A null field prints as the text null inside the quotes, for example
        // ourApp1icon='null'.
        return "OurApps{" +
                "ourApp1Link='" + ourApp1Link + '\'' +
                ", ourApp1icon='" + ourApp1icon + '\'' +
                ", ourApp2Link='" + ourApp2Link + '\'' +
                ", ourApp2icon='" + ourApp2icon + '\'' +
                ", ourApp3Link='" + ourApp3Link + '\'' +
                ", ourApp3icon='" + ourApp3icon + '\'' +
                ", ourApp4Link='" + ourApp4Link + '\'' +
                ", ourApp4icon='" + ourApp4icon + '\'' +
                ", ourApp5Link='" + ourApp5Link + '\'' +
                ", ourApp5icon='" + ourApp5icon + '\'' +
                ", ourApp6Link='" + ourApp6Link + '\'' +
                ", ourApp6icon='" + ourApp6icon + '\'' +
                ", ourApp7Link='" + ourApp7Link + '\'' +
                ", ourApp7icon='" + ourApp7icon + '\'' +
                ", ourApp8Link='" + ourApp8Link + '\'' +
                ", ourApp8icon='" + ourApp8icon + '\'' +
                ", ourApp9Link='" + ourApp9Link + '\'' +
                ", ourApp9icon='" + ourApp9icon + '\'' +
                '}';
    }
}
