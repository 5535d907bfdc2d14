package unnamed;

// The kind of a media entry row as stored in its number column; one shared instance per number.
public final class EntryKind {
    private static final java.util.Map<Integer, EntryKind> BY_NUMBER = new java.util.concurrent.ConcurrentHashMap<>();

    public final int number;

    private EntryKind(int number) {
        this.number = number;
    }

    public static EntryKind forNumber(int number) {
        return BY_NUMBER.computeIfAbsent(number, EntryKind::new);
    }

    public int getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "EntryKind(" + number + ")";
    }
}
