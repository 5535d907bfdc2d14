package unnamed;

import java.util.function.Predicate;

/**
 * Matches the navigator's stack entries of one fragment tag. Kind 1 drops the entry of the screen
 * being brought back; kind 0 the entries of a screen being removed; both match by tag.
 */
public final class TagMatcher implements Predicate {
    private final String tag;

    public TagMatcher(String tag, int kind) {
        this.tag = tag;
    }

    @Override
    public boolean test(Object entry) {
        return ((NavigationEntry) entry).a.equals(tag);
    }
}
