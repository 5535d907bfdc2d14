package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Turns the per-filter results of the category check into plain booleans, in filter order
// (kind 15); a missing result counts as false.
public final class FlagListFunction implements Function<Object, Object> {
    private final int kind;

    public FlagListFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        List<Boolean> flags = new ArrayList<>();
        for (Object value : (List) input) {
            flags.add(Boolean.TRUE.equals(value));
        }
        return flags;
    }
}
