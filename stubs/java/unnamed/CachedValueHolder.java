// Stand-in for an obfuscated holder of a cached value (a) guarded by its owner's lock (b.c).
package unnamed;

public final class CachedValueHolder {
    // The owner whose lock guards the cached value.
    public static final class Owner {
        public final Object c = new Object();
    }

    public Object a;
    public final Owner b;

    public CachedValueHolder(Owner owner) {
        this.b = owner;
    }
}
