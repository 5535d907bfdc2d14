package unnamed;

// The last account wipeout as stored: flags (bit 0: it ran) and when it ran, in epoch millis.
public final class AccountEvent {
    public final int b;
    public final long c;

    public AccountEvent(int flags, long timeMillis) {
        this.b = flags;
        this.c = timeMillis;
    }
}
