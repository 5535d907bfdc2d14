// Stand-in for the flags library's last step of a flag update: the package store, the snapshot and its plan, as the result.
package unnamed;

import java.util.function.Function;

public final class UpdateCallback implements Function<Object, Object> {
    public final Object target;
    public final Object record;
    public final Object plan;
    public final int kind;

    public UpdateCallback(Object target, Object record, Object plan, int kind, short[] unused) {
        this.target = target;
        this.record = record;
        this.plan = plan;
        this.kind = kind;
    }

    // The applied snapshot's plan, once the update ran.
    @Override
    public Object apply(Object updated) {
        return plan;
    }
}
