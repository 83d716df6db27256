/*
 * A checkbox inflated from XML that always uses the iran_sanse_regular font. The font is set right
 * after construction, so it replaces any typeface given in the attributes.
 */
package ir.galreren.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import ir.arvandkala.R;

public class AppCompatCheckBoxCustom extends AppCompatCheckBox {

    public AppCompatCheckBoxCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    private void applyFont() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.iran_sanse_regular));
    }
}
