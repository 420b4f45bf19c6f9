/*
 * A finder frame for the barcodescanner library's ViewFinderView, with both constructors made
 * square, bordered in the theme's colorPrimary and given a laser line.
 */
package com.pelnera.qrandbarcodescanner.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.R;

import me.dm7.barcodescanner.core.ViewFinderView;

public class CustomViewFinderView extends ViewFinderView {
    private Context mContext;

    public CustomViewFinderView(Context context) {
        super(context);
        // The context is stored before init() runs, because init reads the theme from it.
        mContext = context;
        init();
    }

    public CustomViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = mContext.getTheme();
        // With resolveRefs set to true, a reference to a color resource is followed, so
        // typedValue.data ends up holding the final color int that is passed to setBorderColor.
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);

        setSquareViewFinder(true);
        setBorderColor(typedValue.data);
        setLaserEnabled(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draw the default view finder
        super.onDraw(canvas);
    }
}
