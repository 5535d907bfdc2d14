// Stand-in for the media player's Id3Decoder: splits an ID3v2 tag into its frames (id and raw data).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagDecoder {
    // One decoded frame.
    public static final class Frame {
        public final String id;
        public final byte[] data;

        Frame(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }

    private final FramePredicate predicate;

    public TagDecoder(FramePredicate predicate) {
        this.predicate = predicate;
    }

    // Decodes the tag in the first size bytes, or returns null if they hold no ID3v2 tag.
    public MetadataBundle decode(byte[] data, int size) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int major = data[3] & 0xff;
        int end = Math.min(size, 10 + synchSafe(data, 6));
        int idLength = major == 2 ? 3 : 4;
        int headerLength = major == 2 ? 6 : 10;
        List<Object> frames = new ArrayList<>();
        // Frames are read right after the ten-byte header, while Id3Decoder first skips any
        // extended header and undoes unsynchronization.
        int pos = 10;
        while (pos + headerLength <= end) {
            int id0 = data[pos] & 0xff, id1 = data[pos + 1] & 0xff, id2 = data[pos + 2] & 0xff;
            int id3 = major == 2 ? 0 : data[pos + 3] & 0xff;
            if (id0 == 0) {
                break; // padding
            }
            int frameSize;
            if (major == 2) {
                frameSize = (data[pos + 3] & 0xff) << 16 | (data[pos + 4] & 0xff) << 8 | (data[pos + 5] & 0xff);
            } else if (major == 4) {
                frameSize = synchSafe(data, pos + 4);
            } else {
                // Any major version other than 2 or 4 is read as version 3 here, while Id3Decoder
                // drops tags of unsupported versions.
                frameSize = (data[pos + 4] & 0xff) << 24 | (data[pos + 5] & 0xff) << 16
                        | (data[pos + 6] & 0xff) << 8 | (data[pos + 7] & 0xff);
            }
            int start = pos + headerLength;
            if (frameSize < 0 || start + frameSize > end) {
                break;
            }
            if (predicate == null || predicate.evaluate(major, id0, id1, id2, id3)) {
                String id = new String(data, pos, idLength, java.nio.charset.StandardCharsets.ISO_8859_1);
                frames.add(new Frame(id, Arrays.copyOfRange(data, start, start + frameSize)));
            }
            pos = start + frameSize;
        }
        return new MetadataBundle(frames);
    }

    private static int synchSafe(byte[] data, int pos) {
        return (data[pos] & 0x7f) << 21 | (data[pos + 1] & 0x7f) << 14 | (data[pos + 2] & 0x7f) << 7 | (data[pos + 3] & 0x7f);
    }
}
