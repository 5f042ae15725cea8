/*
 * Edit text whose typeface comes from a fontType integer set in the layout. The constructors used
 * by inflation read that attribute and apply the matching face, and getTypeFace maps the code to
 * one of the four faces that FontType loads on first need.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class TouchEditText extends AppCompatEditText {
    /**
     * Created lazily and owned by this view, so each instance reads the four asset files once.
     */
    private FontType tFont;

    /**
     * Creating the view in code skips applyCustomFont, so it keeps the inherited face unless a
     * caller sets one.
     */
    public TouchEditText(Context context) {
        super(context);
    }

    public TouchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public TouchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // fontType is the first attribute of the TouchEdit styleable. An unset value reads as 0,
        // which falls to the regular face.
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TouchEdit, 0, 0);
        int myFont = 0;
        try {
            myFont = attributeArray.getInteger(R.styleable.TouchEdit_fontType, 0);
        } finally {
            attributeArray.recycle();
        }
        // The layout editor preview skips this and keeps the default face.
        if (!isInEditMode())
            setTypeface(getTypeFace(myFont));
    }

    /**
     * Returns a face without applying it: 1 gives bold, 4 semibold, and 3 or any unlisted value
     * such as 0 gives regular.
     */
    public Typeface getTypeFace(int type) {
        if (tFont == null) {
            tFont = new FontType(getContext());
        }
        switch (type) {
            case Constants.A_BOLD:
                return tFont.touchBold;
            case Constants.A_MEDIUM:
                return tFont.touchMedium;
            case Constants.A_REGULAR:
                return tFont.touchRegular;
            case Constants.A_SEMIBOLD:
                return tFont.touchSemiBold;
            default:
                return tFont.touchRegular;
        }
    }


    public interface Constants {
        int A_BOLD = 1;
        int A_MEDIUM = 2;
        int A_REGULAR = 3;
        int A_SEMIBOLD = 4;
    }
}
