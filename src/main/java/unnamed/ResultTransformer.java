package unnamed;

import java.util.function.Function;

// Turns a loaded image into what the caller keeps (e.g. a thumbnail's bytes).
public interface ResultTransformer extends Function<Object, Object> {
}
