/*
 * Exposes a BufferFiller for sample data and accepts the track's format.
 */
package unnamed;

public interface TrackWriter {
    BufferFiller getFiller();
    void configure(TrackFormat format);
}
