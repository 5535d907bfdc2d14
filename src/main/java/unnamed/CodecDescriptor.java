package unnamed;

import android.media.MediaCodecInfo;

// A platform codec chosen for a MIME type.
public final class CodecDescriptor {
    public final MediaCodecInfo codecInfo;
    public final String mimeType;

    public CodecDescriptor(MediaCodecInfo codecInfo, String mimeType) {
        this.codecInfo = codecInfo;
        this.mimeType = mimeType;
    }

    // Whether the codec handles the MIME type.
    public boolean isSupported() {
        for (String type : codecInfo.getSupportedTypes()) {
            if (type.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }

    // The format this codec will produce for the wanted one: the wanted format when the codec
    // takes its type and (for video) its frame size; null when it cannot.
    public TrackFormat resolveFormat(TrackFormat wanted) {
        if (!isSupported()) {
            return null;
        }
        if (isVideo()) {
            Object width = wanted.get(TrackFormat.WIDTH);
            Object height = wanted.get(TrackFormat.HEIGHT);
            if (width instanceof Integer && height instanceof Integer) {
                MediaCodecInfo.VideoCapabilities video = codecInfo.getCapabilitiesForType(mimeType).getVideoCapabilities();
                if (video != null && !video.isSizeSupported((Integer) width, (Integer) height)) {
                    return null;
                }
            }
        }
        return wanted;
    }

    public boolean isEncoder() {
        return codecInfo.isEncoder();
    }

    // A software (CPU) codec rather than a hardware one.
    public boolean isSoftware() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return codecInfo.isSoftwareOnly();
        }
        String name = codecInfo.getName().toLowerCase(java.util.Locale.ROOT);
        return name.startsWith("omx.google.") || name.startsWith("c2.android.");
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
