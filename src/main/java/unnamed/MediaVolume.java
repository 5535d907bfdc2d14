package unnamed;

import android.provider.MediaStore;

// A media store volume by name ("external_primary", a card's id, ...).
public final class MediaVolume {
    public static final MediaVolume PRIMARY = new MediaVolume(MediaStore.VOLUME_EXTERNAL_PRIMARY);

    private final String volumeName;

    public MediaVolume(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getVolumeName() {
        return this.volumeName;
    }
}
