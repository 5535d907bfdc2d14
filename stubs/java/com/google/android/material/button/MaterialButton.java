// Stand-in for material MaterialButton: a Button with an icon drawn at its start.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public Drawable c;   // the icon
    public float d;      // the icon's last laid-out position; reset to force a new one

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Puts the icon (at its size) in front of the text.
    public void g(boolean reset) {
        Drawable icon = c;
        if (icon != null) {
            icon = icon.mutate();
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        if (reset || getCompoundDrawablesRelative()[0] != icon) {
            setCompoundDrawablesRelative(icon, null, null, null);
        }
    }

    // Recomputes where the icon sits for a button of the given size.
    public void h(int width, int height) {
        if (c == null || width == 0) {
            return;
        }
        float position = getPaddingStart();
        if (position != d) {
            d = position;
            g(false);
        }
    }
}
