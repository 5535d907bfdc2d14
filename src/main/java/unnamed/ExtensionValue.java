package unnamed;

// The value of a message extension that an ExtensionLoader loads; it keys the pending loads.
public interface ExtensionValue {
}
