// Stand-in for the media player's RendererCapabilities.create: packs format support with no adaptive or tunneling support.
package unnamed;

public final class Capabilities {
    public static final int ADAPTIVE_NOT_SUPPORTED = 0;
    public static final int TUNNELING_NOT_SUPPORTED = 0;

    private Capabilities() {}

    public static int create(int formatSupport) {
        return formatSupport | ADAPTIVE_NOT_SUPPORTED | TUNNELING_NOT_SUPPORTED;
    }
}
