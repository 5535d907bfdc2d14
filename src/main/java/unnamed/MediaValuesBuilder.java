/*
 * Base builder that collects MediaStore column values for one media type in a single
 * ContentValues. Subclasses must write date taken and location. setSize writes width and height,
 * and setDuration throws unless a subclass overrides it, with the type's label in the message.
 */
package unnamed;

import android.content.ContentValues;

public abstract class MediaValuesBuilder {
    private final MediaType mediaType;
    protected final ContentValues values;

    public MediaValuesBuilder(MediaType mediaType) {
        this.mediaType = mediaType;
        this.values = new ContentValues();
    }

    public abstract void setDateTaken(long time);

    public abstract void setLocation(double latitude, double longitude);

    public void setSize(int width, int height) {
        this.values.put("width", Integer.valueOf(width));
        this.values.put("height", Integer.valueOf(height));
    }

    public void setDuration(long duration) {
        throw new UnsupportedOperationException("setDuration not supported for ".concat(String.valueOf(String.valueOf(this.mediaType.label))));
    }

    @Override
    public final String toString() {
        // Prints each key as "key: value, " in the key set's iteration order, including a trailing
        // comma before the brace, for example "MediaStoreContentValuesBuilder {width: 640, height:
        // 480, }".
        StringBuilder sb = new StringBuilder("MediaStoreContentValuesBuilder {");
        for (String key : this.values.keySet()) {
            sb.append(key + ": " + String.valueOf(this.values.get(key)) + ", ");
        }
        sb.append("}");
        return sb.toString();
    }
}
