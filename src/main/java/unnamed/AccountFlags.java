package unnamed;

// Which way an account is loaded: f.c(known).e is true when a known key is loaded by reference.
public final class AccountFlags {
    // The choice for one lookup.
    public static final class Choice {
        public final boolean e;

        Choice(boolean e) {
            this.e = e;
        }
    }

    // The load-path flag.
    public static final class Flags {
        private final boolean loadByReference;

        Flags(boolean loadByReference) {
            this.loadByReference = loadByReference;
        }

        public Choice c(boolean known) {
            return new Choice(loadByReference && known);
        }
    }

    public final Flags f;

    public AccountFlags(boolean loadByReference) {
        this.f = new Flags(loadByReference);
    }
}
