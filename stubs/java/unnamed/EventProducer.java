// Stand-in for a framework supplier interface: gives a value on request (implementers override one of the getters).
package unnamed;

public interface EventProducer {
    default Object get() {
        return create();
    }

    default Object create() {
        return getValue();
    }

    default Object getValue() {
        return call();
    }

    default Object call() {
        return get();
    }

    // The value as a future (a value that is one already is returned as it is).
    default ListenableFuture produce() {
        Object value = get();
        return value instanceof ListenableFuture ? (ListenableFuture) value : Futures.immediateFuture(value);
    }
}
