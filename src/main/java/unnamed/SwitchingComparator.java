package unnamed;

import java.util.Comparator;

// Orders image labels for the labeler's result (kind 19): highest score first, so the list can be
// cut to the best labels; equal scores keep their order.
public final class SwitchingComparator implements Comparator {
    private final int kind;

    public SwitchingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Float.compare(((LabelScore) second).score, ((LabelScore) first).score);
    }
}
