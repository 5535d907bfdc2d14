package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;

// Builds a proto data store kept in one file: read once the file is known, written through.
public final class DataStores {
    private DataStores() {
    }

    public static DataStore create(String name, ListenableFuture fileFuture, MessageLite schema, ExtensionRegistryLite registry, Executor executor, Object options, FileLocator fileLocator) {
        GeneratedMessage defaultInstance = (GeneratedMessage) schema;
        ListenableFuture loaded = Futures.transform(fileFuture, file -> read((File) file, defaultInstance), executor);
        return new DataStore(loaded, value -> Futures.transformAsync(fileFuture,
                file -> HomePreferencesStore.write((File) file, (GeneratedMessage) value), executor));
    }

    // The stored message, or the default one when nothing is stored yet.
    private static GeneratedMessage read(File file, GeneratedMessage defaultInstance) {
        if (!file.exists()) {
            return defaultInstance;
        }
        try {
            return GeneratedMessage.parseFrom(defaultInstance, Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            Logger.error(e, "DataStores: unreadable " + file);
            return defaultInstance;
        }
    }
}
