/*
 * Shows a short toast for a string resource id through the Context given at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

// Shows short toast messages from string resources.
public final class Toaster {
    private final Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    public void show(int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
