package unnamed;

// The key that candidate names are assigned to (one name per key, earlier keys choosing first).
public interface MappingKey {
}
