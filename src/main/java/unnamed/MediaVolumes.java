package unnamed;

import android.content.Context;

// The media store's volume names that the file lookups search (the primary external volume first).
public final class MediaVolumes {
    public final java.util.Set<String> volumes;

    public MediaVolumes(Context context) {
        this.volumes = android.provider.MediaStore.getExternalVolumeNames(context);
    }
}
