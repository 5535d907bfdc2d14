package unnamed;

// The trak box: header plus media box.
public final class TrackAtom extends AtomContainer {
    public MediaAtom getMediaAtom() {
        return firstOfType(MediaAtom.class);
    }

    // mdia/minf/stbl, or null when any level is missing.
    public AtomContainer findSampleTable() {
        MediaAtom media = getMediaAtom();
        if (media == null) {
            return null;
        }
        MediaInfoAtom info = media.getMediaInfoAtom();
        return info == null ? null : info.getSampleTableAtom();
    }
}
