package unnamed;

// Loads one native library the first time something needs it; later calls do nothing.
public final class NativeLibraryLoader {
    private final String libraryName;
    private boolean loaded;

    public NativeLibraryLoader(String libraryName) {
        this.libraryName = libraryName;
    }

    public synchronized void load() {
        if (!loaded) {
            System.loadLibrary(libraryName);
            loaded = true;
        }
    }

    public void ensureLoaded() {
        load();
    }
}
