/*
 * Key that wraps a package name, built through of(), with equality and hash taken from the name
 * alone and printed as the name.
 */
package unnamed;

// The key of a package's flag provider: the package name.
public final class PackageKey {
    public final String packageName;

    private PackageKey(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Each call makes a new instance, so keys must be compared with equals, not ==.
     */
    public static PackageKey of(String packageName) {
        return new PackageKey(packageName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageKey && ((PackageKey) o).packageName.equals(packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public String toString() {
        return packageName;
    }
}
