// Stand-in for androidx.preference's PreferenceManager under the name the settings peer uses (see bhg).
package unnamed;

import android.content.Context;

public class PreferenceHelper extends bhg {
    public PreferenceHelper(Context context) {
        super(context);
    }
}
