// Stand-in for the material library's MaterialProgressBar: a ProgressBar that is shown on demand and hides through its drawable.
package com.google.android.libraries.material.progress;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MaterialProgressBar extends ProgressBar {
    public MaterialProgressBar(Context context) {
        super(context);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The drawable in use: the indeterminate one while indeterminate.
    public Drawable a() {
        return isIndeterminate() ? getIndeterminateDrawable() : getProgressDrawable();
    }

    // Shows the bar.
    public void b() {
        setVisibility(VISIBLE);
    }

    // Whether the bar is on screen, so that hiding it can be animated.
    public boolean c() {
        return isShown();
    }
}
