// Stand-in for the R8 backport of AtomicReference.compareAndSet used by desugared code.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferences {
    private AtomicReferences() {
    }

    // Sets update if the reference still holds expect (by identity); false when another value is there.
    public static boolean compareAndSet(AtomicReference reference, Object expect, Object update) {
        while (!reference.compareAndSet(expect, update)) {
            if (reference.get() != expect) {
                return false;
            }
        }
        return true;
    }
}
