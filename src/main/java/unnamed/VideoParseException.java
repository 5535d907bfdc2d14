package unnamed;

import java.io.IOException;

// A video file that the MP4 parser or the trimmer's checks reject.
public class VideoParseException extends IOException {
    public VideoParseException(String message) {
        super(message);
    }

    public VideoParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
