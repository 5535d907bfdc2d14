package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The flag sync's stored values (synced flags, stored user contexts) and its request type codes.
public final class SyncPreferences {
    static final String FILE = "flag_sync";
    // Request type codes known to the sync requests.
    static final int MAX_TYPE_CODE = 15;

    private SyncPreferences() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    // The wire value of a request type; unknown codes are rejected.
    public static int typeCode(int code) {
        if (code < 0 || code > MAX_TYPE_CODE) {
            throw new IllegalArgumentException("Unknown request type " + code);
        }
        return code;
    }
}
