package unnamed;

import java.util.Locale;

// Mime type strings as the app stores them: trimmed, lower case, "" for unknown.
public final class MimeTypes {
    private MimeTypes() {
    }

    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return "";
        }
        String m = mimeType.trim().toLowerCase(Locale.ROOT);
        int semicolon = m.indexOf(';');
        if (semicolon >= 0) {
            m = m.substring(0, semicolon).trim();
        }
        // A few legacy spellings.
        switch (m) {
            case "image/jpg":
            case "image/pjpeg":
                return "image/jpeg";
            case "image/x-png":
                return "image/png";
            default:
                return m;
        }
    }

    public static String fromString(String mimeType) {
        return normalize(mimeType);
    }
}
