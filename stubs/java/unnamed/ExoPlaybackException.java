// Stand-in for the media player's ExoPlaybackException: a playback error of a type (0 source, 1 renderer, 2 unexpected, 3 remote).
package unnamed;

public final class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;
    public static final int TYPE_REMOTE = 3;

    public final int type;
    // For renderer errors: how well the renderer supports the format (4 handled ... 0 unsupported type).
    public final int rendererFormatSupport;

    public ExoPlaybackException(int type, Object cause, int errorCode) {
        this(type, cause, errorCode, 4);
    }

    public ExoPlaybackException(int type, Object cause, int errorCode, int rendererFormatSupport) {
        super(message(type, cause), cause instanceof Throwable ? (Throwable) cause : null, errorCode);
        this.type = type;
        this.rendererFormatSupport = rendererFormatSupport;
    }

    private static String message(int type, Object cause) {
        String kind;
        switch (type) {
            case TYPE_SOURCE:
                kind = "Source error";
                break;
            case TYPE_RENDERER:
                kind = "Renderer error";
                break;
            case TYPE_REMOTE:
                kind = "Remote error";
                break;
            default:
                kind = "Unexpected runtime error";
                break;
        }
        return cause == null ? kind : kind + ": " + cause;
    }
}
