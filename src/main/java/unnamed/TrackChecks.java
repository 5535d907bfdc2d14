/*
 * Fixed sets of four-character codes, plus static tests on a track's box tree; each test walks
 * down through TrackAtom and returns false, not an exception, when a level is missing.
 */
package unnamed;

// The container brands and track types the trimmer accepts, and structural checks on a track.
public final class TrackChecks {
    /**
     * Codes shorter than four characters are padded with spaces, as in "qt  ".
     */
    public static final TypeSet SUPPORTED_BRANDS = TypeSet.of("isom", "iso2", "mp41", "mp42", "3gp4", "3gp5", "3gp6", "3g2a", "qt  ", "M4V ", "avc1", "MSNV");
    public static final TypeSet COMPATIBLE_BRANDS = TypeSet.of("isom", "iso2", "iso4", "iso5", "iso6", "mp41", "mp42", "3gp4", "3gp5", "3gp6", "avc1", "qt  ");
    public static final TypeSet SUPPORTED_TRACK_TYPES = TypeSet.of("vide", "soun");

    private TrackChecks() {
    }

    public static boolean hasSampleTable(TrackAtom track) {
        return track.findSampleTable() != null;
    }

    public static boolean hasChunkOffsets(TrackAtom track) {
        AtomContainer table = track.findSampleTable();
        // The instanceof test also yields false when no table was found, so null needs no separate
        // check.
        return table instanceof SampleTableAtom && ((SampleTableAtom) table).hasChunkOffsets();
    }

    public static boolean hasMediaInformation(TrackAtom track) {
        MediaAtom media = track.getMediaAtom();
        return media != null && media.getMediaInfoAtom() != null && media.getMediaHeaderAtom() != null;
    }

    public static boolean hasHandler(TrackAtom track) {
        MediaAtom media = track.getMediaAtom();
        return media != null && media.getHandlerAtom() != null;
    }
}
