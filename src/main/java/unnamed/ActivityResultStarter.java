/*
 * Starts an intent whose result comes back under the given request code.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultStarter {
    void startForResult(final Intent intent, final int requestCode);
}
