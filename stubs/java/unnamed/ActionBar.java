// Stand-in for appcompat ActionBar: the activity's title bar, in the obfuscated names its implementations override.
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBar {
    public abstract int a();                    // display options
    public abstract Context b();                // themed context
    public abstract void d(boolean visible);    // menu visibility changed
    public abstract void e();                   // destroyed
    public abstract void f(boolean enabled);    // default home-as-up
    public abstract void g(boolean enabled);    // home-as-up
    public abstract void h(boolean enabled);    // show title
    public abstract void i(boolean enabled);    // show/hide animation
    public abstract void j(CharSequence title); // window title
    public abstract void k(CharSequence title); // title
    public abstract boolean l();                // is showing
    public abstract boolean m();                // collapse action view
    public abstract boolean n();                // invalidate options menu
    public abstract boolean o(int keyCode, KeyEvent event); // key shortcut
    public abstract boolean p(KeyEvent event);  // menu key
    public abstract boolean q();                // open options menu
    public abstract void r();                   // configuration changed
    public abstract void s();                   // show home
    public abstract void t();                   // dismiss popups

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        g(enabled);
    }

    public void setTitle(CharSequence title) {
        k(title);
    }
}
