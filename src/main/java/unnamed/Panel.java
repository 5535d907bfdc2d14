package unnamed;

import java.util.ArrayList;
import java.util.List;

// Records how MediaStore permission requests went: warnings, and whether the last one was granted.
public class Panel {
    private final List<String> warnings = new ArrayList<>();
    private Boolean lastResult;

    public synchronized void logWarning(String message) {
        warnings.add(message);
        Logger.warn("MediaStorePermission: %s", message);
    }

    public synchronized void setResult(boolean granted) {
        lastResult = Boolean.valueOf(granted);
    }

    public synchronized Boolean lastResult() {
        return lastResult;
    }

    public synchronized List<String> warnings() {
        return new ArrayList<>(warnings);
    }
}
