// Stand-in for Guava's Splitter: splits a string on a fixed separator, keeping empty parts.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Splitter {
    private final String separator;

    private Splitter(String separator) {
        if (separator.isEmpty()) {
            throw new IllegalArgumentException("The separator may not be the empty string.");
        }
        this.separator = separator;
    }

    public static Splitter on(String separator) {
        return new Splitter(separator);
    }

    public static Splitter on(char separator) {
        return new Splitter(String.valueOf(separator));
    }

    /**
     * Splits the whole input at once into a list; Guava's split is lazy and splits only as the
     * result is iterated.
     */
    public Iterable<String> split(CharSequence sequence) {
        return splitToList(sequence);
    }

    public List<String> splitToList(CharSequence sequence) {
        String text = sequence.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int at;
        while ((at = text.indexOf(separator, start)) != -1) {
            parts.add(text.substring(start, at));
            start = at + separator.length();
        }
        parts.add(text.substring(start));
        return Collections.unmodifiableList(parts);
    }
}
