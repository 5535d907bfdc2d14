package unnamed;

// One ISO-BMFF (MP4) box: its four-letter type and where it sits in the file.
public class Atom {
    public String type;
    public long offset;
    public long size;

    public Atom() {
    }

    @Override
    public String toString() {
        return type + "@" + offset + "[" + size + "]";
    }
}
