package unnamed;

import java.util.ArrayList;
import java.util.List;

// A box whose payload is a sequence of child boxes.
public class AtomContainer extends Atom {
    public final List<Atom> children = new ArrayList<>();

    public List<Atom> getChildren() {
        return children;
    }

    public <T> List<T> getChildrenOfType(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Atom child : children) {
            if (type.isInstance(child)) {
                out.add(type.cast(child));
            }
        }
        return out;
    }

    // First child of the given class, or null when there is none.
    public <T> T firstOfType(Class<T> type) {
        for (Atom child : children) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        return null;
    }

    // First child with the given four-letter type, or null.
    public Atom find(String childType) {
        for (Atom child : children) {
            if (childType.equals(child.type)) {
                return child;
            }
        }
        return null;
    }
}
