package unnamed;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

// What the flag registration works on: the packages to register (keys of a flag map), whether
// registration is on, the package name mapping, the flag store and its cached registration infos,
// the executor of the registration steps, and the infos registered so far.
public final class RegistrationContext {
    public final FlagMap packages;
    public final Optional registrationEnabled;
    public final ToolbarNavigationCallback nameMapper;
    public final FlagStore store;
    public final CachedReader cachedReader;
    public final Executor executor;
    public final List registered = new CopyOnWriteArrayList();

    public RegistrationContext(FlagMap packages, Optional registrationEnabled, ToolbarNavigationCallback nameMapper,
            FlagStore store, CachedReader cachedReader, Executor executor) {
        this.packages = packages;
        this.registrationEnabled = registrationEnabled;
        this.nameMapper = nameMapper;
        this.store = store;
        this.cachedReader = cachedReader;
        this.executor = executor;
    }

    public void register(Object info) {
        registered.add(info);
    }
}
