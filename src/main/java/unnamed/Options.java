/*
 * Maps a storage kind to one of the context's directories and resolves relative paths under it;
 * the constructor rejects any kind outside 1 to 3.
 */
package unnamed;

import android.content.Context;

import java.io.File;

// Where a store keeps its files: 1 device-protected storage (readable before unlock),
// 2 credential-protected app storage, 3 the cache.
public final class Options {
    public static final int DEVICE_PROTECTED = 1;
    public static final int CREDENTIAL_PROTECTED = 2;
    public static final int CACHE = 3;

    public final int storage;

    public Options(int storage) {
        if (storage < DEVICE_PROTECTED || storage > CACHE) {
            throw new IllegalArgumentException("unknown storage " + storage);
        }
        this.storage = storage;
    }

    public File directory(Context context) {
        switch (this.storage) {
            case DEVICE_PROTECTED:
                return context.createDeviceProtectedStorageContext().getFilesDir();
            case CACHE:
                return context.getCacheDir();
            // CREDENTIAL_PROTECTED ends up here, in the context's normal files directory.
            default:
                return context.getFilesDir();
        }
    }

    /**
     * The path is joined under directory(context); for example, CACHE with "a/b" gives a/b inside
     * the cache directory.
     */
    public File file(Context context, String relativePath) {
        return new File(directory(context), relativePath);
    }
}
