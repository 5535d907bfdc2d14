// Stand-in for a holder of a flag state: a settable flag, and the gate and list source it came with.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class FlagHolder {
    public final Object flag = new AtomicBoolean();
    public final Object gate;
    public final Object listProvider;

    public FlagHolder(Object source, int kind) {
        this.gate = source;
        this.listProvider = source;
    }
}
