// Stand-in for the media player's DRM session manager choice of a media source: DEFAULT plays unprotected media only.
package unnamed;

public final class SourceSupport {
    public static final SourceSupport DEFAULT = new SourceSupport(false);

    public final boolean drmSupported;

    public SourceSupport(boolean drmSupported) {
        this.drmSupported = drmSupported;
    }
}
