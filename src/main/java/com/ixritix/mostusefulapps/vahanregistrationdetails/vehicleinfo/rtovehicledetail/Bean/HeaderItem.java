/*
 * Mutable list entry holding a single title. Unlike the constructor-only beans beside it, the
 * title stays null until setTitle is called.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

/**
 * Header row in the list. getType returns TYPE_HEADER; the title is the text the row shows.
 */
public class HeaderItem extends ListItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
