// Stand-in for androidx.preference's PreferenceManager under the name the settings peer uses (see PreferenceManager).
package unnamed;

import android.content.Context;

public class PreferenceHelper extends PreferenceManager {
    public PreferenceHelper(Context context) {
        super(context);
    }
}
