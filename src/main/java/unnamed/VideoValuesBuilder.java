/*
 * Builds MediaStore values for a video. Like the image builder it stores date taken and location,
 * but size also writes a resolution string and duration is stored instead of rejected.
 */
package unnamed;

final class VideoValuesBuilder extends MediaValuesBuilder {
    public VideoValuesBuilder() {
        super(MediaType.VIDEO);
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

    @Override // unnamed.MediaValuesBuilder
    public final void setSize(int width, int height) {
        // Writes resolution as "WxH", for example 1920 and 1080 give "1920x1080", and then also
        // writes the separate width and height columns through the base method.
        this.values.put("resolution", String.format("%dx%d", Integer.valueOf(width), Integer.valueOf(height)));
        super.setSize(width, height);
    }

    @Override // unnamed.MediaValuesBuilder
    public final void setDuration(long duration) {
        this.values.put("duration", Long.valueOf(duration));
    }
}
