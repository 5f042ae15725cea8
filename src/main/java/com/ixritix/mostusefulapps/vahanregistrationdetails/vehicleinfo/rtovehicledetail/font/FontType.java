/*
 * Loads four weights of one custom typeface from the app's assets, for the custom text views to
 * choose from by weight code.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.font;

import android.content.Context;
import android.graphics.Typeface;

class FontType {
    Typeface touchBold, touchSemiBold, touchMedium, touchRegular;

    /**
     * All four faces are read here, when the object is built.
     */
    FontType(Context context) {
        touchBold = Typeface.createFromAsset(context.getAssets(), "fonts/touch_bold.ttf");
        touchSemiBold = Typeface.createFromAsset(context.getAssets(), "fonts/touch_semibold.ttf");
        touchRegular = Typeface.createFromAsset(context.getAssets(), "fonts/touch_regular.ttf");
        touchMedium = Typeface.createFromAsset(context.getAssets(), "fonts/touch_medium.ttf");
    }

}
