// Stand-in for the framework's trace tag: the name of a traced event, held in *TraceTags constants.
package unnamed;

public final class TraceTag {
    public final String name;

    public TraceTag(String name) {
        this.name = name;
    }

    public TraceTag(int id) {
        this("tag#" + id);
    }

    @Override
    public String toString() {
        return name;
    }
}
