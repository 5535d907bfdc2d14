// Stand-in for androidx ActivityResultContract: how an input becomes the Intent to launch and how the result comes back.
package unnamed;

import android.content.Intent;

public abstract class ActivityContract {
    public abstract Intent createIntent(Object input);

    public abstract Object parseResult(int resultCode, Intent data);
}
