package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Keeps the last loaded value per key; SwitchTask kind 14 stores each load's result here.
public final class CacheHolder {
    public final Map cache = new ConcurrentHashMap();
}
