package unnamed;

// The answer of a permission dialog, as posted to its handler.
public interface PermissionResultHolder {
}
