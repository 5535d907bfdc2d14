// Stand-in for the performance library's string flag: its name and where its current value comes from.
package unnamed;

public final class Lookup {
    public final String name;
    public final EventProducer value;

    public Lookup(String name, EventProducer value) {
        this.name = name;
        this.value = value;
    }
}
