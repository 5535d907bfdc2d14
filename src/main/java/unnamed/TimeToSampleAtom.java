package unnamed;

import java.util.ArrayList;
import java.util.List;

// The stts box: runs of samples with the same decode delta.
public final class TimeToSampleAtom extends Atom {
    public List<TimeToSampleEntry> entries = new ArrayList<>();
}
