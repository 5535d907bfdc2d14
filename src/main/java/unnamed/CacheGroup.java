package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The ten in-memory caches of the media data, cleared together when the data is reset.
public final class CacheGroup {
    public final Map firstCache = new ConcurrentHashMap();
    public final Map secondCache = new ConcurrentHashMap();
    public final Map thirdCache = new ConcurrentHashMap();
    public final Map fourthCache = new ConcurrentHashMap();
    public final Map fifthCache = new ConcurrentHashMap();
    public final Map sixthCache = new ConcurrentHashMap();
    public final Map seventhCache = new ConcurrentHashMap();
    public final Map eighthCache = new ConcurrentHashMap();
    public final Map ninthCache = new ConcurrentHashMap();
    public final Map tenthCache = new ConcurrentHashMap();
}
