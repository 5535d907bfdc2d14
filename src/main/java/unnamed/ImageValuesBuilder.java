/*
 * Builds MediaStore values for an image by storing date taken and location under the shared column
 * names. Width and height come from the base setSize, and setDuration still throws because this
 * class does not override it.
 */
package unnamed;

import java.util.Arrays;

final class ImageValuesBuilder extends MediaValuesBuilder {
    static {
        Arrays.asList(0, 90, 180, 270);
    }

    public ImageValuesBuilder() {
        super(MediaType.IMAGE);
    }

    @Override // unnamed.MediaValuesBuilder
    public final void setDateTaken(long time) {
        this.values.put("datetaken", Long.valueOf(time));
    }

    @Override // unnamed.MediaValuesBuilder
    public final void setLocation(double latitude, double longitude) {
        this.values.put("latitude", Double.valueOf(latitude));
        this.values.put("longitude", Double.valueOf(longitude));
    }
}
