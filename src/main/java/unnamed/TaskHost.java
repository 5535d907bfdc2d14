package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import j$.util.Optional;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

// Saves edit results as media: an exported video (the edit context's file) or an image source
// is written into MediaStore, as a new item or over the item it was made from; items can also
// be read for the move to the app's trash.
public final class TaskHost {
    public final Object context;
    public final Object logger;
    public final Object eventSink;
    // The saver: this host itself.
    public final Object saver;
    public final Object executor;
    // The uri of the last video saved.
    public volatile Uri saved;

    public TaskHost(Context context, VideoEditLog logger, EventSink eventSink, Executor executor) {
        this.context = context;
        this.logger = logger;
        this.eventSink = eventSink;
        this.saver = this;
        this.executor = executor;
    }

    // The restore/trash form: the media repository's context (its primary object) is used, else
    // the database task's (the application it works in).
    public TaskHost(Object resolver, RegionDecoderPool repository, Object databaseTask, Object logger,
            Object taskFlags, Object permissionFlags, Executor executor) {
        this(contextOf(repository, databaseTask), new VideoEditLog(), new EventSink(), executor);
    }

    private static Context contextOf(RegionDecoderPool repository, Object databaseTask) {
        if (repository.primary instanceof Context) {
            return (Context) repository.primary;
        }
        if (repository.secondary instanceof Context) {
            return (Context) repository.secondary;
        }
        if (databaseTask instanceof ResourceHub && ((ResourceHub) databaseTask).delegate instanceof Context) {
            return (Context) ((ResourceHub) databaseTask).delegate;
        }
        throw new IllegalArgumentException("The media repository has no context");
    }

    private ContentResolver resolver() {
        return ((Context) context).getContentResolver();
    }

    // A new item titled title; mediaKey (when present) names the item it was made from. Gives the
    // list of the items saved.
    public ListenableFuture saveAs(Optional mediaKey, String title, EditContext edit, boolean removeSource, EditType type) {
        return Futures.submit(() -> {
            Uri uri = insertVideo(title, edit);
            if (removeSource) {
                edit.outputFile.delete();
            }
            return Arrays.asList(uri);
        }, (Executor) executor);
    }

    // A new item, the edited copy of the item that mediaKey names, under its output file's name.
    public ListenableFuture save(MediaKey mediaKey, EditContext edit, EditType type) {
        return Futures.submit(() -> Arrays.asList(insertVideo(edit.outputFile.getName(), edit)), (Executor) executor);
    }

    // Writes an image source as a new image named name.
    public ListenableFuture queryMedia(Optional original, String name, ImageSource source, boolean pending, Object priority) {
        return Futures.submit(() -> {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, source.getMimeType());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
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

    // The first step of moving items to the app's trash: the media store's items of the ids, each
    // with its folder (the file's directory), as the later steps move their files; ids the store
    // no longer has are left out.
    public ListenableFuture moveToTrash(MediaIdList ids) {
        return Futures.submit(() -> {
            List<MediaItem2> items = new ArrayList<>();
            if (ids.ids.size() == 0) {
                return items;
            }
            StringBuilder where = new StringBuilder(MediaStore.MediaColumns._ID + " IN (");
            String[] args = new String[ids.ids.size()];
            for (int i = 0; i < args.length; i++) {
                where.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids.ids.getLong(i));
            }
            where.append(')');
            String[] columns = QueryFactory.COLUMNS;
            Uri files = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
            try (Cursor cursor = resolver().query(files, columns, where.toString(), args, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    MediaItem2 item = QueryFactory.toMedia(cursor, files);
                    String data = cursor.getString(columns.length - 1);
                    if (data != null) {
                        MessageBuilder folder = FolderEntryInfo.DEFAULT_INSTANCE.newBuilder();
                        folder.ensureMutable();
                        ((FolderEntryInfo) folder.message).path = new File(data).getParent();
                        item.folder = (FolderEntryInfo) folder.build();
                        item.fileName = new File(data).getName();
                    }
                    items.add(item);
                }
            }
            return items;
        }, (Executor) executor);
    }

    private Uri insertVideo(String title, EditContext edit) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, title.endsWith(".mp4") ? title : title + ".mp4");
        values.put(MediaStore.MediaColumns.MIME_TYPE, edit.mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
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
        saved = uri;
        return uri;
    }

    private void publish(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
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
