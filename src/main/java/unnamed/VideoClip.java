/*
 * An immutable value type for a stored video clip: a source id, a crop rectangle, a timestamp,
 * dimensions, preview and thumbnail bytes, an optional duration, speed and volume, three flags and
 * a sort order. fromCursor builds one from the current database row through a builder whose
 * defaults cover null optional columns. toContentValues turns an instance into ContentValues,
 * writing the crop rect as four space-separated floats in the form parseRectF reads back. equals
 * and hashCode cover every field, comparing byte arrays by content.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.RectF;

import j$.util.Optional;

import java.util.Arrays;

public final class VideoClip extends AbstractRecord
{
	public final long timestampMs;
	public final Optional sourceId;
	public final RectF cropRect;
	public final int width;
	public final int height;
	public final byte[] previewBytes;
	public final byte[] thumbnailBytes;
	public final Optional durationMs;
	public final Optional playbackSpeed;
	public final boolean isHidden;
	public final boolean isLocked;
	public final boolean isTrimmed;
	public final Optional volume;
	public final int sortOrder;

	/**
	 * The arrays are stored as given, so later changes to the caller's arrays show through in this
	 * instance.
	 */
	public VideoClip(Optional sourceId, RectF cropRect, long timestampMs, int width,
							 int height, byte[] previewBytes, byte[] thumbnailBytes,
							 Optional durationMs, Optional playbackSpeed, boolean isLocked, boolean isHidden,
							 boolean isTrimmed, Optional volume, int sortOrder)
	{
		this.sourceId = sourceId;
		this.cropRect = cropRect;
		this.timestampMs = timestampMs;
		this.width = width;
		this.height = height;
		this.previewBytes = previewBytes;
		this.thumbnailBytes = thumbnailBytes;
		this.durationMs = durationMs;
		this.playbackSpeed = playbackSpeed;
		this.isLocked = isLocked;
		this.isHidden = isHidden;
		this.isTrimmed = isTrimmed;
		this.volume = volume;
		this.sortOrder = sortOrder;
	}

	/**
	 * Presets the values fromCursor keeps when the optional columns are null; the empty thumbnail
	 * array makes hasThumbnail false.
	 */
	public static VideoClipBuilder newBuilder() {
		VideoClipBuilder builder = new VideoClipBuilder();
		builder.setHidden(false);
		builder.setLocked(false);
		builder.setTrimmed(false);
		builder.setThumbnailBytes(new byte[0]);
		builder.setSortOrder(0);
		return builder;
	}


	/**
	 * Reads the cursor's current row, so the cursor must already be positioned. The source id,
	 * crop, timestamp, size, preview and flags are read unconditionally. Sort order, volume,
	 * thumbnail, metadata and speed are read only when their columns are non-null.
	 */
	public static VideoClip fromCursor(Cursor cursor)
	{
		VideoClipBuilder builder = VideoClip.newBuilder();

		Optional mediaStoreId = Optional.of(MediaUtils2.getLongColumn(cursor, ""));
		builder.sourceId = mediaStoreId;

		String cropString =  MediaUtils2.getStringColumn(cursor, "");
		RectF rectf = parseRectF(cropString);
		builder.cropRect = rectf;
		
		long timestamp = MediaUtils2.getLongColumn(cursor, "");
		builder.setTimestampMs(timestamp);
		
		int width = MediaUtils2.getIntColumn(cursor, "");
		builder.setWidth(width);
		
		int height = MediaUtils2.getIntColumn(cursor, "");
		builder.setHeight(height);
		
		byte[] previewBytes =  MediaUtils2.getBlobColumn(cursor, "");
		builder.setPreviewBytes(previewBytes);
		
		boolean isHidden = MediaUtils2.getBooleanColumn(cursor, "");
		builder.setHidden(isHidden);

		boolean isLocked = MediaUtils2.getBooleanColumn(cursor, "");
		builder.setLocked(isLocked);
		
		boolean isTrimmed = MediaUtils2.getBooleanColumn(cursor, "");
		builder.setTrimmed(isTrimmed);
		
		if (MediaUtils2.hasNonNullColumn(cursor, "")) 
		{
			int sortOrder = MediaUtils2.getIntColumn(cursor, "");
			builder.setSortOrder(sortOrder);
		}
		
		if (MediaUtils2.hasNonNullColumn(cursor, "")) 
		{
			// getColumnIndexOrThrow raises IllegalArgumentException if the column is absent.
			int columnIndex = cursor.getColumnIndexOrThrow("");
			float volume = cursor.getFloat(columnIndex);
			builder.volume = Optional.of(volume);			
		}
		
		if (MediaUtils2.isColumnNotNull(cursor, "")) 
		{
			byte[] thumbnailBytes = MediaUtils2.getBlobColumn(cursor, "");
			builder.setThumbnailBytes(thumbnailBytes);
		}
		
		if (MediaUtils2.isColumnNotNull(cursor, "")) 
		{
			String metadata = MediaUtils2.getStringColumn(cursor, "");
			builder.setMetadata(metadata);
		}
		
		if (MediaUtils2.isColumnNotNull(cursor, "")) 
		{
			double playbackSpeed = cursor.getDouble(cursor.getColumnIndexOrThrow(""));
			builder.setPlaybackSpeed(playbackSpeed);
		}
		
		return builder.build();
	}

	/**
	 * Expects "left top right bottom" separated by single spaces; e.g. "0.0 0.1 1.0 0.9" gives
	 * RectF(0, 0.1, 1, 0.9). A missing space makes indexOf return -1 and substring throw. A bad
	 * number or a null string throws as well, and all three are rethrown as
	 * IllegalArgumentException quoting the input.
	 */
	private static RectF parseRectF(String string)
	{
		try
		{
			int firstSpaceIndex = string.indexOf(' ');
			int secondSpaceIndex = string.indexOf(' ', firstSpaceIndex + 1);
			int thirdSpaceIndex = string.indexOf(' ', secondSpaceIndex + 1);
			float left = Float.parseFloat(string.substring(0, firstSpaceIndex));
			float top = Float.parseFloat(string.substring(firstSpaceIndex + 1, secondSpaceIndex));
			float right = Float.parseFloat(string.substring(secondSpaceIndex + 1, thirdSpaceIndex));
			float bottom = Float.parseFloat(string.substring(thirdSpaceIndex + 1));
			return new RectF(left, top, right, bottom);
		}
		catch (IndexOutOfBoundsException | NumberFormatException | NullPointerException e)
		{
			throw new IllegalArgumentException(ExecutorSupport.concat(string, "[", "] could not be parsed as a RectF."), e);
		}
	}

	public final ContentValues toContentValues()
	{
		// Starts with room for 13 entries.
		ContentValues contentValues = new ContentValues(13);
		MediaUtils2.putOptionalLong(contentValues, "", this.sourceId);
		StringBuilder cropString = new StringBuilder(32);
		RectF rect = this.cropRect;
		// This uses the same space-separated order that parseRectF splits on.
		cropString.append(rect.left).append(' ');
		cropString.append(rect.top).append(' ');
		cropString.append(rect.right).append(' ');
		cropString.append(rect.bottom);
		contentValues.put("", cropString.toString());
		contentValues.put("", this.timestampMs);
		contentValues.put("", this.width);
		contentValues.put("", this.height);
		contentValues.put("", this.previewBytes);
		// An empty thumbnail is left out rather than written as a zero-length blob.
		if (this.hasThumbnail()) 
		{
			contentValues.put("", this.thumbnailBytes);
		}
		MediaUtils2.putOptionalString(contentValues, "", this.durationMs);

		Optional playbackSpeed = this.playbackSpeed;
		// The speed is written through the ValueSetter's stored target and key, and only when
		// present.
		ValueSetter valueSetter = new ValueSetter(contentValues, 0);

		if (true == playbackSpeed.isPresent())
		{
			Object value = playbackSpeed.get();
			((ContentValues)valueSetter.target).put((String)valueSetter.key, (Double)value);
		}

		boolean isHidden = this.isHidden;
		// Booleans are stored as 1 or 0.
		contentValues.put("", isHidden ? 1 : 0);
		boolean isLocked = this.isLocked;
		contentValues.put("", isLocked ? 1 : 0);
		boolean isTrimmed = this.isTrimmed;
		contentValues.put("", isTrimmed ? 1 : 0);
		contentValues.put("", this.sortOrder);
		Optional volume = this.volume;
		if (volume.isPresent()) 
		{
			contentValues.put("", (Float)volume.get());
		}
		return contentValues;
	}

	/**
	 * An empty array, the builder default, means no thumbnail.
	 */
	public final boolean hasThumbnail() {
		return this.thumbnailBytes.length > 0;
	}

	@Override
	public final boolean equals(Object object)
	{
	 
		if (object == this) 
		{
			return true;
		}
		
		if (!(object instanceof VideoClip)) 
		{
			return false;
		}
		
		VideoClip videoClip = (VideoClip) object;
			
		// Cheap scalar and Optional fields are checked before the byte arrays are compared by
		// content.
		if (this.sourceId.equals(videoClip.sourceId) && this.cropRect.equals(videoClip.cropRect) && this.timestampMs == videoClip.timestampMs && this.width == videoClip.width && this.height == videoClip.height) 
		{
			byte[] previewBytes1 = this.previewBytes;
			byte[] previewBytes2 = videoClip instanceof VideoClip ? videoClip.previewBytes : videoClip.previewBytes;
			if (Arrays.equals(previewBytes1, previewBytes2)) 
			{
				byte[] thumbnailBytes1 = this.thumbnailBytes;
				byte[] thumbnailBytes2 = videoClip instanceof VideoClip ? videoClip.thumbnailBytes : videoClip.thumbnailBytes;
	 
				if (Arrays.equals(thumbnailBytes1, thumbnailBytes2) && this.durationMs.equals(videoClip.durationMs) && this.playbackSpeed.equals(videoClip.playbackSpeed) && this.isHidden == videoClip.isHidden && this.isLocked == videoClip.isLocked && this.isTrimmed == videoClip.isTrimmed && this.volume.equals(videoClip.volume) && this.sortOrder == videoClip.sortOrder) 
				{
					return true;
				}
			}
		}
	 
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Each field is folded in with multiply by 1000003, then xor, and overflow simply wraps.
		int hash = (this.sourceId.hashCode() ^ 0xF4243) * 1000003 ^ this.cropRect.hashCode();
		long timestampMs = this.timestampMs;
		// The long is folded by xoring its high and low halves; e.g. 0x1_00000002 gives 1 ^ 2 = 3.
		int hash2 = hash * 1000003 ^ (int) ((timestampMs >>> 32) ^ timestampMs);
		int mult =  (((hash2 * 1000003 ^ this.width) * 1000003 ^ this.height) * 1000003 ^ Arrays.hashCode(this.previewBytes)) * 1000003 ^ Arrays.hashCode(this.thumbnailBytes);
		int flagHash;
		int prime = 1000003;
		int optionalsHash = (mult * prime ^ this.durationMs.hashCode()) * prime ^ this.playbackSpeed.hashCode();

		// The flags hash as 1231 or 1237, the same values Boolean.hashCode uses.
		if (true == this.isLocked) {
			flagHash = 1231;
		} else {
			flagHash = 1237;
		}

		int lockedHash = (optionalsHash * prime ^ flagHash) * prime;
		if (true == this.isHidden) {
			flagHash = 1231;
		} else {
			flagHash = 1237;
		}

		int hiddenHash = (lockedHash ^ flagHash) * prime;
		int isTrimmedHash;
		if (true == this.isTrimmed) {
			isTrimmedHash = 1231;
		} else {
			isTrimmedHash = 1237;
		}

		int result = (((hiddenHash ^ isTrimmedHash) * prime ^ this.volume.hashCode()) * prime ^ this.sortOrder);
		return result;
	}

	public VideoClip()
	{
		throw null;
	}
}
