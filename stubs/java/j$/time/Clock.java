// Stand-in for the desugared java.time.Clock (j$.time.Clock): the source of the current instant.
package j$.time;

public class Clock {
    private final java.time.Clock clock;

    protected Clock(java.time.Clock clock) {
        this.clock = clock;
    }

    // The system clock, for whoever provides the app's Clock.
    public static Clock systemUTC() {
        return new Clock(java.time.Clock.systemUTC());
    }

    public Instant instant() {
        return new Instant(clock.instant());
    }
}
