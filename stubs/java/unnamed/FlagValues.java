// Stand-in for the flag library's list-valued flag content.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FlagValues {
    public final List<Object> values = new ArrayList<>();
}
