// Stand-in for androidx Preference.OnPreferenceClickListener (obfuscated a): told when a preference is clicked.
package unnamed;

import androidx.preference.Preference;

public interface bgq {
    void a(Preference preference);
}
