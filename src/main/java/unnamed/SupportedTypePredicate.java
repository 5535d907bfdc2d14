/*
 * A Predicate over MediaFilePath values that holds when the path's type appears in the config's
 * supportedTypes list; VideoPlayerManager uses it to pick the MediaPlayer-based player, and and,
 * or and negate come from Predicate$_CC's shared defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final class SupportedTypePredicate implements Predicate {
    public final BackupStatusSource config;

    public SupportedTypePredicate(BackupStatusSource backupStatusSource) {
        this.config = backupStatusSource;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Any argument that is not a MediaFilePath throws ClassCastException; supportedTypes is
        // read on each call, not captured at construction.
        return ((List) this.config.supportedTypes).contains(((MediaFilePath) obj).getType());
    }
}
