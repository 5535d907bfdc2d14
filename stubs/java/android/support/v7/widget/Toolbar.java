// Stand-in for appcompat Toolbar: the platform Toolbar (title, navigation button, menu) under the names the app calls.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;

public class Toolbar extends android.widget.Toolbar {
    // Told of menu item clicks (s); v, w and a_2 are kept for the appcompat action bar code.
    public android.widget.Toolbar.OnMenuItemClickListener s;
    public Object v;
    public Object w;
    public ActionMenuView a_2;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnMenuItemClickListener(item -> s != null && s.onMenuItemClick(item));
    }

    // s is the one menu click listener: whoever sets it last (the action bar, then a screen) is told.
    @Override
    public void setOnMenuItemClickListener(android.widget.Toolbar.OnMenuItemClickListener listener) {
        s = listener;
    }

    public void a(CharSequence title) {
        setTitle(title);
    }

    public void b(CharSequence subtitle) {
        setSubtitle(subtitle);
    }

    public Menu f() {
        return getMenu();
    }

    public void m(int menuRes) {
        inflateMenu(menuRes);
    }

    public void o(int descriptionRes) {
        setNavigationContentDescription(descriptionRes);
    }

    public void q(int iconRes) {
        setNavigationIcon(iconRes);
    }

    public void s(View.OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }
}
