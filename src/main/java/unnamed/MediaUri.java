package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

// The image-loader model of one media item: its content or file uri. toString() gives the uri.
public final class MediaUri {
    public final Uri uri;

    private MediaUri(Uri uri) {
        this.uri = uri;
    }

    public static MediaUri fromUri(Uri uri) {
        return new MediaUri(uri == null ? Uri.EMPTY : uri);
    }

    // An empty path gives an empty uri, which loads nothing.
    public static MediaUri fromPath(String path) {
        return new MediaUri(path == null || path.isEmpty() ? Uri.EMPTY : Uri.fromFile(new File(path)));
    }

    public static MediaUri fromMedia(MediaItem2 item) {
        return new MediaUri(Uri.parse(item.uri));
    }

    public static MediaUri forItem(MediaItem2 item) {
        return fromMedia(item);
    }

    public static MediaUri from(MediaItem2 item) {
        return fromMedia(item);
    }

    public static MediaUri of(MediaItem2 item) {
        return fromMedia(item);
    }

    // A media store row: its id under the images or video collection.
    public static MediaUri of(MediaEntry entry) {
        Uri base = entry.mediaType == MediaType.VIDEO
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return new MediaUri(ContentUris.withAppendedId(base, entry.id));
    }

    public Uri toUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaUri && uri.equals(((MediaUri) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
