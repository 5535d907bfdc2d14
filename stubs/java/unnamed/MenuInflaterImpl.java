// Stand-in for appcompat's SupportMenuInflater: inflates menu XML into a menu.
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

public class MenuInflaterImpl extends MenuInflater {
    public MenuInflaterImpl(Context context) {
        super(context);
    }
}
