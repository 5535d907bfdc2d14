/*
 * Holds a pending future key and an optional value, both fixed at construction.
 */
package unnamed;

final class ConfigPair {
    final PendingFuture key;
    final OptionalValue value;

    public ConfigPair(PendingFuture key, OptionalValue value) {
        this.key = key;
        this.value = value;
    }
}
