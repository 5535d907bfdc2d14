// Stand-in for the startup-metrics library's first-draw state: whether the first draw happened, and the entries waiting for it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FirstDrawState {
    public final List<Object> a = new ArrayList<>();
    public boolean b;
}
