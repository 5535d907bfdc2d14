package unnamed;

/**
 * Base of the app's value classes (keys, results, events): each subclass holds final fields and
 * defines equals, hashCode and toString over them.
 */
public abstract class AbstractRecord {
}
