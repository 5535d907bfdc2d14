package unnamed;

// Whether a string is a usable file path: absolute, and not climbing out with "..".
public final class PathValidator {
    private PathValidator() {
    }

    public static boolean isValid(String path) {
        if (path == null || path.isEmpty() || !path.startsWith("/")) {
            return false;
        }
        for (String segment : path.split("/")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }
}
