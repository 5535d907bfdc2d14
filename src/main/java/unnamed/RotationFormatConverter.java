/*
 * Converts an optional rotation between track metadata and the MediaFormat "rotation-degrees"
 * integer. On write it stores the rotation's degree count, and on read it rebuilds a Rotation from
 * those degrees. A missing value is skipped in both directions.
 */
package unnamed;

import android.media.MediaFormat;

final class RotationFormatConverter implements unnamed.MediaFormatMapper {
	@Override
	public final void writeToFormat(unnamed.TrackFormat metadata, MediaFormat mediaFormat) {
		final MetadataKey rotationKey = TrackFormat.ROTATION;
		if (!metadata.contains(rotationKey)) {
			return;
		}
		mediaFormat.setInteger("rotation-degrees", ((Rotation) metadata.get(rotationKey)).degrees);
	}

	@Override
	public final void readFromFormat(android.media.MediaFormat mediaFormat, unnamed.TrackFormatBuilder builder) {
		if (!mediaFormat.containsKey("rotation-degrees")) {
			return;
		}
		int integer = mediaFormat.getInteger("rotation-degrees");
		MetadataKey rotationKey = unnamed.TrackFormat.ROTATION;
		// How an arbitrary degree count maps to a Rotation is decided by fromDegrees.
		builder.set(rotationKey, unnamed.Rotation.fromDegrees(integer));
	}
}
