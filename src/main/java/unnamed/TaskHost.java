package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import j$.util.Optional;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

// Saves edit results as media: an exported video (the edit context's file) or an image source
// is written into MediaStore, as a new item or over the item it was made from; items can also
// be moved to the system trash.
public final class TaskHost {
    public final Object context;
    public final Object logger;
    public final Object eventSink;
    // The saver: this host itself.
    public final Object saver;
    public final Object executor;

    public TaskHost(Context context, VideoEditLog logger, EventSink eventSink, Executor executor) {
        this.context = context;
        this.logger = logger;
        this.eventSink = eventSink;
        this.saver = this;
        this.executor = executor;
    }

    // The restore/trash form: the media repository's context (its primary object) is used.
    public TaskHost(Object resolver, RegionDecoderPool repository, Object databaseTask, Object logger,
            Object taskFlags, Object permissionFlags, Executor executor) {
        this(contextOf(repository), new VideoEditLog(), new EventSink(), executor);
    }

    private static Context contextOf(RegionDecoderPool repository) {
        if (repository.primary instanceof Context) {
            return (Context) repository.primary;
        }
        if (repository.secondary instanceof Context) {
            return (Context) repository.secondary;
        }
        throw new IllegalArgumentException("The media repository has no context");
    }

    private ContentResolver resolver() {
        return ((Context) context).getContentResolver();
    }

    // A new item titled title; mediaKey (when present) names the item it was made from.
    public ListenableFuture saveAs(Optional mediaKey, String title, EditContext edit, boolean removeSource, EditType type) {
        return Futures.submit(() -> {
            Uri uri = insertVideo(title, edit);
            if (removeSource) {
                edit.outputFile.delete();
            }
            return uri;
        }, (Executor) executor);
    }

    // Over the item that mediaKey names.
    public ListenableFuture save(MediaKey mediaKey, EditContext edit, EditType type) {
        return Futures.submit(() -> {
            Uri target = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(mediaKey.cacheKey()));
            try (InputStream in = new FileInputStream(edit.outputFile);
                    OutputStream out = resolver().openOutputStream(target, "wt")) {
                if (out == null) {
                    throw new IOException("Cannot write " + target);
                }
                copy(in, out);
            }
            return target;
        }, (Executor) executor);
    }

    // Writes an image source as a new image named name.
    public ListenableFuture queryMedia(Optional original, String name, ImageSource source, boolean pending, Object priority) {
        return Futures.submit(() -> {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, source.getMimeType());
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            }
            Uri uri = resolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("MediaStore refused " + name);
            }
            try (OutputStream out = resolver().openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("Cannot write " + uri);
                }
                source.writeTo(out);
            }
            publish(uri);
            return uri;
        }, (Executor) executor);
    }

    // Moves the items to the system trash (MediaStore's trashed flag); the result is the number
    // of items moved.
    public ListenableFuture moveToTrash(MediaIdList ids) {
        return Futures.submit(() -> {
            if (Build.VERSION.SDK_INT < 30) {
                throw new IOException("The system trash needs Android 11");
            }
            int moved = 0;
            for (int i = 0; i < ids.ids.size(); i++) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), ids.ids.getLong(i));
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.IS_TRASHED, 1);
                moved += resolver().update(uri, values, null, null);
            }
            return moved;
        }, (Executor) executor);
    }

    private Uri insertVideo(String title, EditContext edit) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, title.endsWith(".mp4") ? title : title + ".mp4");
        values.put(MediaStore.MediaColumns.MIME_TYPE, edit.mimeType);
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        }
        Uri uri = resolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("MediaStore refused " + title);
        }
        try (InputStream in = new FileInputStream(edit.outputFile);
                OutputStream out = resolver().openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("Cannot write " + uri);
            }
            copy(in, out);
        }
        publish(uri);
        return uri;
    }

    private void publish(Uri uri) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues done = new ContentValues();
            done.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver().update(uri, done, null, null);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
