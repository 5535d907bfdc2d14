package unnamed;

import android.content.Context;
import android.widget.Toast;

// Shows short messages (by string resource) to the user of one screen.
public final class UserMessages {
    private final Context context;

    public UserMessages(Context context) {
        this.context = context;
    }

    public void show(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
