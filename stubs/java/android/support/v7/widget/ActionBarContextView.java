// Stand-in for appcompat ActionBarContextView: the bar shown during an action mode (title, subtitle, custom view).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBarContextView extends LinearLayout {
    public CharSequence g;  // subtitle
    public CharSequence h;  // title
    public View i;          // custom view
    public boolean j;       // title optional
    public int k;           // insets applied by the window: left, top, right
    public int l;
    public int m;
    private final TextView titleView;
    private final TextView subtitleView;

    public ActionBarContextView(Context context) {
        this(context, null);
    }

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        addView(titleView);
        addView(subtitleView);
        subtitleView.setVisibility(GONE);
    }

    // Ends the mode: the custom view goes and the texts clear.
    public void i() {
        if (i != null) {
            removeView(i);
            i = null;
        }
        k(null);
        l(null);
    }

    public void clear() {
        i();
    }

    public void j(View custom) {
        if (i != null) {
            removeView(i);
        }
        i = custom;
        if (custom != null) {
            addView(custom);
        }
        titleView.setVisibility(custom == null && h != null ? VISIBLE : GONE);
    }

    public void k(CharSequence title) {
        h = title;
        titleView.setText(title);
        titleView.setVisibility(title != null && i == null ? VISIBLE : GONE);
    }

    public void l(CharSequence subtitle) {
        g = subtitle;
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle != null && i == null ? VISIBLE : GONE);
    }

    public void m(boolean titleOptional) {
        if (titleOptional != j) {
            requestLayout();
        }
        j = titleOptional;
    }

    // Applies the insets in k, l, m as padding.
    public void n() {
        setPadding(k, l, m, getPaddingBottom());
    }

    // The menu changed: lay out again.
    public void o() {
        requestLayout();
    }
}
