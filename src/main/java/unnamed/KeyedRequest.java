package unnamed;

// A request for one account: the key it is looked up under (a) and the account reference (b),
// whose id is b.c.
public final class KeyedRequest {
    // The account reference: c is its id.
    public static final class Ref {
        public final Object c;

        public Ref(Object id) {
            this.c = id;
        }
    }

    public final String a;
    public final Ref b;

    public KeyedRequest(String key, Ref account) {
        this.a = key;
        this.b = account;
    }
}
