package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

// Home's stored preferences (the tab last chosen, an HomePreferences message) in one file of the app. One
// store per file, so every screen reads the latest choice.
public final class HomePreferencesStore {
    static final String FILE_NAME = "home_preferences.pb";

    private static final Map<String, DataStore> STORES = new HashMap<>();

    private HomePreferencesStore() {
    }

    public static DataStore get(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        synchronized (STORES) {
            DataStore store = STORES.get(file.getPath());
            if (store == null) {
                store = new DataStore(Futures.immediateFuture(read(file)), value -> write(file, (GeneratedMessage) value));
                STORES.put(file.getPath(), store);
            }
            return store;
        }
    }

    // The stored message; the default one when nothing is stored yet or the file is unreadable.
    static HomePreferences read(File file) {
        if (!file.exists()) {
            return HomePreferences.a;
        }
        try {
            return GeneratedMessage.parseFrom(HomePreferences.a, Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            Logger.error(e, "HomePreferencesStore: unreadable stored preferences");
            return HomePreferences.a;
        }
    }

    // Written to a side file first, then moved over the old one.
    static ListenableFuture write(File file, GeneratedMessage message) {
        File next = new File(file.getPath() + ".tmp");
        try {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(next)) {
                out.write(message.toByteArray());
            }
            if (!next.renameTo(file)) {
                throw new IOException("cannot replace " + file);
            }
            return Futures.immediateFuture(message);
        } catch (IOException e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    // The tab that the stored message names (2 Photos, 3 Folders), or 0 when none is stored.
    public static int storedTab(Object message) {
        if (message instanceof HomePreferences && (((HomePreferences) message).b & 2) != 0) {
            return ((HomePreferences) message).d + 1;
        }
        return 0;
    }
}
