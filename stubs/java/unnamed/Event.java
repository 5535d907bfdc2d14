// Stand-in for the work scheduler's WorkGenerationalId: a work id (a) with its generation (b).
package unnamed;

public final class Event {
    public final String a;
    public final int b;

    public Event(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Event && ((Event) other).a.equals(a) && ((Event) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + a + ", generation=" + b + ")";
    }
}
