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

    public boolean isEncoder() {
        return codecInfo.isEncoder();
    }
}
