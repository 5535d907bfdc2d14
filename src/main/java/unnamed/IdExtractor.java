package unnamed;

import java.util.function.Function;

// Turns one element of an id collection into a media id (a Long, or null to skip it); kind 5
// takes any number, 6 parses a string, 7 takes a Long as is.
public final class IdExtractor implements Function {
    private final int kind;

    public IdExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (item == null) {
            return null;
        }
        switch (kind) {
            case 5:
                return ((Number) item).longValue();
            case 6:
                try {
                    return Long.valueOf(item.toString().trim());
                } catch (NumberFormatException e) {
                    return null;
                }
            default:
                return (Long) item;
        }
    }
}
