package unnamed;

// A config record store that tells a listener (the peer that owns it) about changes.
public abstract class CacheStoreBase implements CacheStore {
    public Object listener;
}
