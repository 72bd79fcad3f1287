/*
 * Lays the tab views out in a row and tracks which one is highlighted; setSelectedTab recolours
 * the tabs and records the new position.
 */
package com.microblink.ocr;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TabStrip extends LinearLayout {

    public int selectedPosition;

    public TabStrip(Context context) {
        super(context, null);
    }

    public final void setSelectedTab(int position) {
        if (getChildCount() > 0) {

            // highlight the tab at the new position and hand its old color to the previously selected tab
            int prevColor = 0;
            // With tab 0 selected and white and tab 1 grey, moving to 1 turns tab 1 white and
            // gives tab 0 the grey. A prevColor of 0 leaves the previously selected tab's colour
            // unchanged.
            View prevSelected = getChildAt(position);
            if (prevSelected instanceof TextView) {
                TextView textView = (TextView) prevSelected;
                prevColor = textView.getCurrentTextColor();
                textView.setTextColor(0xFFFFFFFF);
            }
            View selected = getChildAt(selectedPosition);
            if (selected instanceof TextView) {
                TextView textView = (TextView) selected;
                if (prevColor != 0) {
                    textView.setTextColor(prevColor);
                }
            }
        }

        selectedPosition = position;

        invalidate();
    }
}
