// Stand-in for a video output failure handed to the player when its surface cannot be used.
package unnamed;

public final class VideoOutputFailure {
    public final String message;

    public VideoOutputFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
