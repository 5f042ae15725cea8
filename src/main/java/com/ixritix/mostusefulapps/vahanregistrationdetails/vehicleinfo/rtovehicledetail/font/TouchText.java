/*
 * Text view that takes its typeface from a fontType integer in the layout and picks one of four
 * faces held by FontType. The inflating constructors read the attribute and apply the face;
 * getTypeFace maps the code and creates FontType on first use.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class TouchText extends AppCompatTextView  {
    /**
     * Created on the first getTypeFace call and kept by this view, so a second call reuses the
     * loaded faces.
     */
    private FontType tFont;

    /**
     * Inflation does not use this constructor, and it sets no custom face.
     */
    public TouchText(Context context) {
        super(context);
    }

    public TouchText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public TouchText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // fontType is the first attribute of the TouchText styleable. When unset it reads 0 and
        // maps to regular.
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TouchText, 0, 0);
        int myFont = 0;
        try {
            myFont = attributeArray.getInteger(R.styleable.TouchText_fontType, 0);
        } finally {
            attributeArray.recycle();
        }
        // Skipped in the layout editor preview, where the view keeps its default face.
        if (!isInEditMode())
            setTypeface(getTypeFace(myFont));
    }

    /**
     * Maps a code to a face without setting it: 2 gives medium, 1 bold, and anything outside 1 to
     * 4 gives regular.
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
