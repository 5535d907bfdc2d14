// Stand-in for androidx ActivityResultRegistry: maps result keys to request codes and keeps results that came before their callback.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class ActivityResultRegistry {
    public final Map<Integer, String> codeToKey = new HashMap<>();
    public final Map<String, Integer> keyToCode = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
    private final Map<String, BiConsumer<Integer, Intent>> callbacks = new HashMap<>();
    private int nextCode = 0x10000;

    public void bindKey(int requestCode, String key) {
        codeToKey.put(requestCode, key);
        keyToCode.put(key, requestCode);
    }

    // Gives key a request code (once) and a callback; a result that is already waiting is delivered now.
    public int register(String key, BiConsumer<Integer, Intent> callback) {
        Integer code = keyToCode.get(key);
        if (code == null) {
            code = nextCode++;
            bindKey(code, key);
        }
        callbacks.put(key, callback);
        Bundle pending = pendingResults.getBundle(key);
        if (pending != null) {
            pendingResults.remove(key);
            callback.accept(pending.getInt("resultCode"), pending.getParcelable("data"));
        }
        return code;
    }

    // Returns false when the request code is not one of ours.
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        BiConsumer<Integer, Intent> callback = callbacks.get(key);
        if (callback != null) {
            callback.accept(resultCode, data);
        } else {
            Bundle pending = new Bundle();
            pending.putInt("resultCode", resultCode);
            pending.putParcelable("data", data);
            pendingResults.putBundle(key, pending);
        }
        return true;
    }
}
