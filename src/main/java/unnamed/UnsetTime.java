/*
 * Holds a timeUs fixed at Long.MIN_VALUE + 1; UNSET is one shared instance.
 */
package unnamed;

public final class UnsetTime {

    public static final UnsetTime UNSET = new UnsetTime();
    public final long timeUs;

    public UnsetTime() {
        timeUs = -9223372036854775807L;
    }

}
