package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

// Builds a fresh object for a pool when it has none to hand out; the kind picks what is built.
public class ItemFactory {
    private final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        switch (kind) {
            case 1:
                return new HashMap();
            case 2:
                // The lists that collect the failures of one load.
                return new ArrayList();
            default:
                return new StringBuilder();
        }
    }
}
