package unnamed;

import java.io.IOException;

// A file copy that failed part way; callers fall back to another way of copying.
public class FileCopyException extends IOException {
    public FileCopyException(String message, Throwable cause) {
        super(message, cause);
    }

    public FileCopyException(String message) {
        super(message);
    }
}
