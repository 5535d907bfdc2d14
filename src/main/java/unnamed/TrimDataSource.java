/*
 * Loads what the trim screen shows on its own executor. It first loads the video's media item and
 * stores it so result() can return it. Only if that load succeeded does it fetch the filmstrip
 * frames and the trimmable check, each passed through its own DispatchFunction. Everything goes
 * into one TrimState, with empty optionals for the parts that were skipped.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import j$.util.Optional;

import java.util.concurrent.Executor;

// The trim screen's data: the video (the arguments' media item, or the calling intent's uri), its
// filmstrip frames (ThumbnailTask 6) and whether it can be trimmed (ThumbnailTask 7), as a TrimState.
public final class TrimDataSource implements SubscribableSource, ResultHolder {
    private final Context context;
    private final PresetProto preset;
    private final ThumbnailCreator creator;
    private final Executor executor;
    /**
     * Written on the executor thread inside load and read by result() on any thread, hence
     * volatile; it stays null until the first load has reached that point.
     */
    private volatile Result media;

    public TrimDataSource(Context context, PresetProto preset, ThumbnailCreator creator, Executor executor) {
        this.context = context;
        this.preset = preset;
        this.creator = creator;
        this.executor = executor;
    }

    @Override
    public Result result() {
        return media;
    }

    @Override
    public ListenableFuture load() {
        return Futures.submit(() -> {
            // loadMedia runs at once on the current executor thread through DirectExecutor, so
            // media is set before the steps below read it.
            media = Result.of(Futures.submit(this::loadMedia, DirectExecutor.INSTANCE));
            new DispatchFunction(creator, 4).apply(media);
            Optional frames = Optional.empty();
            Optional trimmable = Optional.empty();
            if (media.isSuccess()) {
                frames = Optional.of(new DispatchFunction(creator, 5).apply(
                        new ThumbnailTask(creator, 6).a(this).get()));
                trimmable = Optional.of(new DispatchFunction(creator, 6).apply(
                        new ThumbnailTask(creator, 7).a(this).get()));
            }
            return new TrimState(Optional.of(media), frames, trimmable);
        }, executor);
    }

    // Mode 1 carries the media item; mode 4 the intent's uri (title) and type (subtitle), whose
    // length and size the retriever reads.
    private MediaItem2 loadMedia() throws Exception {
        if (preset.mode == 1) {
            return (MediaItem2) preset.payload;
        }
        TrimSettings intent = (TrimSettings) preset.payload;
        MessageBuilder builder = MediaItem2.DEFAULT_INSTANCE.createBuilder();
        // An immutable instance is copied before any field is written, so the shared default
        // instance is not changed.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        MediaItem2 item = (MediaItem2) builder.instance;
        item.bitField0 |= 1;
        item.uri = intent.title_;
        if (intent.subtitle_ != null) {
            item.mimeType = intent.subtitle_;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.parse(intent.title_));
            item.durationMs = SqlHelper.readIntMetadata(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
            item.width = SqlHelper.readIntMetadata(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            item.height = SqlHelper.readIntMetadata(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } finally {
            // Released in finally, so the retriever is freed even when the uri cannot be opened or
            // read.
            retriever.release();
        }
        return (MediaItem2) builder.build();
    }
}
