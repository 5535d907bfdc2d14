package unnamed;

// The unique name of a scheduled job: a base name and a number.
public final class JobName {
    public final String name;
    public final int number;

    public JobName(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public String toString() {
        return name + "_" + number;
    }
}
