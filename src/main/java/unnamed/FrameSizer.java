/*
 * Supplies the output frame width and height computed from a track format.
 */
package unnamed;

public interface FrameSizer {

    int getWidth(TrackFormat format);

    int getHeight(TrackFormat format);
}
