package unnamed;

import java.util.ArrayList;
import java.util.List;

// The ctts box: presentation-time offsets of runs of samples.
public final class CompositionOffsetAtom extends Atom {
    public List<CompositionOffsetEntry> entries = new ArrayList<>();
}
