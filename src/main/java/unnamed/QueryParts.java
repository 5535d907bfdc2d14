package unnamed;

import android.content.ContentValues;
import java.util.ArrayList;

// The parts of an UPDATE being built: the WHERE text, its arguments and the new values.
public final class QueryParts {
    public final Object where = new StringBuilder();
    public final Object args = new ArrayList<String>();
    public Object values = new ContentValues();
}
