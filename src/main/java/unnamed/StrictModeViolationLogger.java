package unnamed;

import android.os.StrictMode;
import android.os.strictmode.Violation;
import android.util.Log;

// Logs the thread-policy violations StrictMode reports (API 28+), with their stack.
public final class StrictModeViolationLogger implements StrictMode.OnThreadViolationListener {
    @Override
    public void onThreadViolation(Violation violation) {
        Log.w("AndroidExecutorsModule", "StrictMode thread violation", violation);
    }
}
