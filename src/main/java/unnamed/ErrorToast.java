package unnamed;

import android.content.Context;
import android.widget.Toast;

// A toast for one editor situation: shown with a given text, or with its own default message.
public final class ErrorToast {
    private final Context context;
    private final int defaultMessageRes;

    public ErrorToast(Context context, int defaultMessageRes) {
        this.context = context;
        this.defaultMessageRes = defaultMessageRes;
    }

    public void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void showDefault() {
        Toast.makeText(context, defaultMessageRes, Toast.LENGTH_SHORT).show();
    }
}
