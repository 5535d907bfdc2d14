// Stand-in for the media player's AudioAttributes: what kind of sound is played.
package unnamed;

import android.media.AudioAttributes;

public final class Media3AudioAttributes {
    // 1 speech, 2 music, 3 movie, 4 sonification
    public final int contentType;

    public Media3AudioAttributes(int contentType) {
        this.contentType = contentType;
    }

    public AudioAttributes toPlatform() {
        return new AudioAttributes.Builder()
                .setContentType(contentType)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
    }
}
