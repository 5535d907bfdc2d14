// Stand-in for the media player's clock: the current time in milliseconds.
package unnamed;

public interface Clock2 {
    long elapsedRealtime();
}
