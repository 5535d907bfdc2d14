package unnamed;

import java.util.Collections;

// Supplies a fixed empty value, chosen by kind: 1 no items (a detached list source), 14 no
// application-scoped sync monitors.
public final class ConstantSupplier implements ExecutorScope {
    private final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return Collections.emptyList();
            case 14:
                return Collections.emptySet();
            default:
                throw new IllegalStateException("Unknown ConstantSupplier kind " + kind);
        }
    }
}
