package unnamed;

// Tells which elementary streams of an MPEG transport stream the stream parser reads, by the
// stream_type that the program map table gives them: their mime type, or null for streams it skips.
public final class StreamReaderFactory {

    public String mimeType(int streamType) {
        switch (streamType) {
            case 0x01:
            case 0x02:
                return "video/mpeg2";
            case 0x10:
                return "video/mp4v-es";
            case 0x1B:
                return "video/avc";
            case 0x24:
                return "video/hevc";
            case 0x03:
            case 0x04:
                return "audio/mpeg";
            case 0x0F:
            case 0x11:
                return "audio/mp4a-latm";
            case 0x81:
                return "audio/ac3";
            default:
                return null;
        }
    }
}
