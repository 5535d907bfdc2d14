/*
 * Parser states for the JPEG size scanner, each paired with how many bytes it buffers before
 * acting.
 */
package unnamed;

enum JpegReadState {
    READING_FILE_HEADER(2),
    READING_MARKER(2),
    READING_SEGMENT_LENGTH(2),
    /**
     * Zero size because skipping counts bytes down with a counter instead of buffering them.
     */
    SKIPPING(0),
    READING_IMAGE_RESOLUTION(7),
    RESULT_DELIVERED(0);
    
    public final int size;

    JpegReadState(int size) {
        this.size = size;
    }
}
