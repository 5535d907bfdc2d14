package unnamed;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Lists the device's mounted storage volumes for the storage location setting: per volume its id
// (the primary volume's is StorageVolumeManager.defaultUuid), its name, its state; kind 1 for the
// primary volume, 2 for removable ones, 3 otherwise.
final class VolumeListCallable implements Callable<List<FileOperationKey>> {
    private final StorageVolumeDataSource source;

    VolumeListCallable(StorageVolumeDataSource source) {
        this.source = source;
    }

    @Override
    public List<FileOperationKey> call() {
        Context context = source.manager.context;
        StorageManager storage = context.getSystemService(StorageManager.class);
        List<FileOperationKey> volumes = new ArrayList<>();
        if (storage == null) {
            return volumes;
        }
        for (StorageVolume volume : storage.getStorageVolumes()) {
            String state = volume.getState();
            if (!android.os.Environment.MEDIA_MOUNTED.equals(state)) {
                continue;
            }
            String id = volume.isPrimary() ? StorageVolumeManager.defaultUuid : String.valueOf(volume.getUuid());
            int kind = volume.isPrimary() ? 1 : volume.isRemovable() ? 2 : 3;
            volumes.add(FileOperationKey.builder()
                    .setKind(kind)
                    .setDisplayName(id)
                    .setPath(volume.getDescription(context))
                    .setMimeType(state)
                    .build());
        }
        return volumes;
    }
}
