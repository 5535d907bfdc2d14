package unnamed;

// The unique name of a scheduled job and a number: the existing-work policy it is queued with.
public final class JobName {
    public final String name;
    public final int number;

    public JobName(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
