// Stand-in for the framework's custom-configuration files: where they live per storage and how they are read and replaced.
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class ConfigFiles {
    public static final ConfigFiles instance = new ConfigFiles();

    // True while configuration is being moved to device storage.
    public volatile boolean migrating = true;

    private ConfigFiles() {
    }

    // Storage 1 is the credential-protected data dir, 2 the device-protected one.
    public static File dir(Context context, int storage) {
        if (storage == 2) {
            return context.createDeviceProtectedStorageContext().getFilesDir();
        }
        return context.getFilesDir();
    }

    // The stored configuration under dir, or its backup if only that is left; absent if neither exists.
    public static OptionalValue readSync(File dir, ExtensionRegistryLite registry) throws IOException {
        File configDir = new File(dir, "tiktok_configuration");
        File file = new File(configDir, "CustomConfiguration");
        if (!file.exists()) {
            file = new File(configDir, "CustomConfiguration.bak");
        }
        if (!file.exists()) {
            return OptionalValue.absent();
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        return OptionalValue.of((ConfigWriter) (OutputStream out) -> out.write(bytes));
    }

    // Replaces target with source in one step where the file system allows it.
    public static void moveFile(File source, File target) throws IOException {
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (java.nio.file.AtomicMoveNotSupportedException e) {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
