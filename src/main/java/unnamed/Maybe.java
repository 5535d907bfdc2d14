package unnamed;

// Maybe: an optional value of the flag stores, present when made with of().
public class Maybe {
    public final Object value;

    public Maybe(Object value) {
        this.value = value;
    }

    public static Maybe of(Object value) {
        value.getClass();
        return new Maybe(value);
    }
}
