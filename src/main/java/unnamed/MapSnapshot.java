package unnamed;

import j$.util.Optional;

// A snapshot that carries a map of entries once they are read.
public final class MapSnapshot {
    public Optional entries = Optional.empty();
}
