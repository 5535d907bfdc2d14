package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// After the items that could not be moved back were restored in the media store instead, their
// outcomes (cancelled, failed, low storage) become SUCCEEDED_WITH_FALLBACK; the others stay.
public final class RestoreResultFunction implements Function {
    public final Object restorer;
    public final List outcomes;

    public RestoreResultFunction(Object restorer, List outcomes, int kind) {
        this.restorer = restorer;
        this.outcomes = outcomes;
    }

    @Override
    public Object apply(Object restoreResult) {
        List result = new ArrayList(outcomes.size());
        for (Object outcome : outcomes) {
            int ordinal = ((RestoreOutcome) outcome).ordinal();
            result.add(ordinal == 0 || ordinal == 3 || ordinal == 4 ? RestoreOutcome.SUCCEEDED_WITH_FALLBACK : outcome);
        }
        return result;
    }
}
