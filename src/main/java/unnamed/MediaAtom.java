/*
 * Gives typed access to a media box's child boxes; each getter asks the container for its first
 * child of one class.
 */
package unnamed;

// The mdia box of a track.
public final class MediaAtom extends AtomContainer {
    public HandlerAtom getHandlerAtom() {
        return firstOfType(HandlerAtom.class);
    }

    public MediaHeaderAtom getMediaHeaderAtom() {
        return firstOfType(MediaHeaderAtom.class);
    }

    public MediaInfoAtom getMediaInfoAtom() {
        return firstOfType(MediaInfoAtom.class);
    }
}
