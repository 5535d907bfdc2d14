// Stand-in for androidx Preference.OnPreferenceClickListener (obfuscated a): told when a preference is clicked.
package unnamed;

import androidx.preference.Preference;

public interface OnPreferenceClickListener {
    void a(Preference preference);
}
