/*
 * Maps one metadata key to one MediaFormat key using a type code fixed at construction: 0 and 1
 * are integers, 2 is a long, and any other code is a string. Writing copies the metadata value
 * into the format, and reading copies the format value back into a builder. Both directions skip a
 * key that is absent.
 */
package unnamed;

import android.media.MediaFormat;

final class TypedFormatConverter implements MediaFormatMapper {
	private final String formatKey;
	private final int valueType;
	private final MetadataKey key;

	public TypedFormatConverter(MetadataKey metadataKey, String formatKey, int valueType) {
		this.valueType = valueType;
		this.key = metadataKey;
        this.formatKey = formatKey;
	}

    /**
     * The format key is fixed to "durationUs".
     */
    public TypedFormatConverter(MetadataKey metadataKey, int valueType) {
        this.valueType = valueType;
        this.key = metadataKey;
        this.formatKey = "durationUs";
    }

	/**
	 * The format key is fixed to "mime". The array argument only selects this constructor.
	 */
	public TypedFormatConverter(MetadataKey metadataKey, int valueType, byte[] unused) {
        this.valueType = valueType;
        this.key = metadataKey;
        this.formatKey = "mime";
    }

	@Override
	public final void writeToFormat(TrackFormat metadata, MediaFormat mediaFormat) {
        switch (valueType) {
			case 0:
				if (metadata.contains(key)) {
					mediaFormat.setInteger(formatKey, ((Integer) metadata.get(key)).intValue());
					return;
				}
				return;
			case 1:
				if (metadata.contains(key)) {
					mediaFormat.setInteger(formatKey, ((Integer) metadata.get(key)).intValue());
					return;
				}
				return;
			case 2:
				if (metadata.contains(key)) {
					mediaFormat.setLong(formatKey, (Long) metadata.get(key));
					return;
				}
				return;
			default:
				if (metadata.contains(key)) {
					mediaFormat.setString(formatKey, (String) metadata.get(key));
					return;
				}
				return;
		}
	}

	@Override
	public final void readFromFormat(MediaFormat mediaFormat, unnamed.TrackFormatBuilder builder) {
        switch (valueType) {
			case 0:
				// Type 0 also accepts a value stored as a float, which makes getInteger throw
				// ClassCastException. That value is rounded instead, so 29.97 becomes 30.
				if (mediaFormat.containsKey(formatKey)) {
					try {
						builder.set(key, mediaFormat.getInteger(formatKey));
						return;
					} catch (ClassCastException e) {
						builder.set(key, Math.round(mediaFormat.getFloat(formatKey)));
						return;
					}
				}
				return;
			// Type 1 has no float fallback, so a float-valued entry makes the read throw.
			case 1:
				if (mediaFormat.containsKey(formatKey)) {
					builder.set(key, mediaFormat.getInteger(formatKey));
					return;
				}
				return;
			case 2:
				if (mediaFormat.containsKey(formatKey)) {
					builder.set(key, mediaFormat.getLong(formatKey));
					return;
				}
				return;
			default:
				if (mediaFormat.containsKey(formatKey)) {
                    Object obj = mediaFormat.getString(formatKey);
                    // A null stored string fails here with NullPointerException before it reaches
                    // the builder.
                    obj.getClass();
					builder.set(key, obj);
					return;
				}
				return;
		}
	}
}
