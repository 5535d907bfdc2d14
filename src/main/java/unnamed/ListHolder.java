package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// A list of registered items (such as the editor's refresh listeners) that can change while it is
// being walked.
public final class ListHolder {
    public final List items = new CopyOnWriteArrayList();
}
