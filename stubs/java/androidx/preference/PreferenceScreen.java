// Stand-in for androidx PreferenceScreen: the root group of a settings screen.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context) {
        super(context);
    }

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Called once the screen is set on its fragment; a plain screen has nothing to prepare.
    public void T() {
    }
}
