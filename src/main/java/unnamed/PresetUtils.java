package unnamed;

import android.provider.MediaStore;

// Storage volume names: the primary shared storage is emulated, removable cards are not.
public final class PresetUtils {
    private PresetUtils() {
    }

    public static boolean isEmulatedVolume(String volumeName) {
        return MediaStore.VOLUME_EXTERNAL_PRIMARY.equals(volumeName) || MediaStore.VOLUME_EXTERNAL.equals(volumeName);
    }
}
