package unnamed;

import java.io.IOException;

// A whole MP4 file: the top-level boxes read from the source's current position to its end.
public final class Mp4File extends AtomContainer {
    public Mp4File(SeekableSource source, AtomParser parser) throws IOException {
        this.type = "file";
        this.offset = source.position();
        while (true) {
            Atom atom = parser.parseAtom(source, this);
            if (atom == null) {
                break;
            }
            children.add(atom);
        }
        this.size = source.position() - offset;
    }
}
