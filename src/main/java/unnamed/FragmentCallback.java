package unnamed;

import java.util.function.Supplier;

// Hands out the fragment that a navigation event is delivered to; kind tells the call site apart
// (10: the top fragment when nothing is popped, 11: the new top after popping).
public final class FragmentCallback implements Supplier {
    public final Object a;
    public final int kind;

    public FragmentCallback(Fragment fragment, int kind) {
        this.a = fragment;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return a;
    }
}
