// Stand-in for Guava's LazyLogger: a java.util.logging Logger for a class, made on first use.
package unnamed;

import java.util.logging.Logger;

public final class Tag {
    private final String name;
    private volatile Logger logger;

    public Tag(Class<?> owner) {
        this.name = owner.getName();
    }

    public Logger logger() {
        Logger result = logger;
        if (result == null) {
            result = Logger.getLogger(name);
            logger = result;
        }
        return result;
    }
}
