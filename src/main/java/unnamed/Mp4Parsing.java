package unnamed;

// The shared MP4 box parser.
public final class Mp4Parsing {
    public static final AtomParser BOX_PARSER = new AtomParser();

    private Mp4Parsing() {
    }
}
