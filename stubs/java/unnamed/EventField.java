// Stand-in for the metrics library's field descriptor: the name and value type of one metric label.
package unnamed;

public final class EventField {
    public final String name;
    public final Class<?> type;

    public EventField(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return name;
    }
}
