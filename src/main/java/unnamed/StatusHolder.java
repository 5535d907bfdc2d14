package unnamed;

import j$.util.Optional;

// The last status seen (set under the caller's lock).
public final class StatusHolder {
    public Optional status = Optional.empty();
}
