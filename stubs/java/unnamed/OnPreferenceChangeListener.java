// Stand-in for androidx Preference.OnPreferenceChangeListener: asked before a preference stores a new value.
package unnamed;

import androidx.preference.Preference;

public interface OnPreferenceChangeListener {
    boolean onPreferenceChange(Preference preference, Object newValue);
}
