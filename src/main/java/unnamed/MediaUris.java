package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.List;

// Helpers for media store uris: recognise them, build them, name an item's uri.
public final class MediaUris {
    private MediaUris() {
    }

    // Gives the item the media store id that its media store uri carries (other uris carry none).
    public static void setMediaStoreId(MediaItem2 item, Uri uri) {
        if (isMediaStoreUri(uri)) {
            item.mediaStoreId = ContentUris.parseId(uri);
            item.bitField0 |= 2;
        }
    }

    // content://media/<volume>/<collection>/media/<id>
    public static boolean isMediaStoreUri(Uri uri) {
        if (uri == null || !"content".equals(uri.getScheme()) || !MediaStore.AUTHORITY.equals(uri.getAuthority())) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            return false;
        }
        try {
            ContentUris.parseId(uri);
            return true;
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return false;
        }
    }

    // The uri of one row of the category's collection on the external volume.
    public static String contentUriString(MediaCategory category, long id) {
        Uri base = category.isVideo()
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(base, id).toString();
    }

    public static String toUriString(MediaItem2 item) {
        return item.uri;
    }

    // The category stored as its number in a row.
    public static MediaCategory categoryFromValue(int value) {
        for (MediaCategory category : MediaCategory.values()) {
            if (category.ordinal() == value) {
                return category;
            }
        }
        throw new IllegalArgumentException("Unknown media category: " + value);
    }
}
