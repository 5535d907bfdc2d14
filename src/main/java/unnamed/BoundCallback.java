/*
 * Packs many small one-argument callbacks into a single Consumer class, with kind choosing the
 * body that accept runs against target. Most kinds hand the argument to target: they append it to
 * a list, set a builder field, put it in a map, or set a flag. Kinds 8 to 13 write one string
 * field of a mutable message and set that field's presence bit. Kind 18 builds a kind-17 instance
 * of this class, so the two work as a pair, and every unlisted kind removes a surface callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class BoundCallback implements Consumer {
    /**
     * Its type must match kind, for example a List for kinds 1, 4 and 5 or a MessageBuilder for 8
     * to 13; any other pairing throws ClassCastException inside accept.
     */
    public final Object target;
    private final int kind; // selects the body run by accept

    public BoundCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg0) {
        switch (kind) {
            case 0: {
                ((ListenerHub) arg0).register(SyncTraceTags.LOOKUP, (ListenableFuture) this.target);
                return;
            }
            case 1: {
                MediaItem2 item = (MediaItem2) arg0;
                ((List) this.target).add(item);
                return;
            }
            case 2: {
                String s = (String) arg0;
                ((SyncRecordBuilder) this.target).setKey(s);
                return;
            }
            case 3: {
                long rowId = ((Long) arg0).longValue();
                ((SyncRecordBuilder) this.target).setRowId(rowId);
                return;
            }
            case 4: {
                MediaRecord media = (MediaRecord) arg0;
                ((List) this.target).add(media);
                return;
            }
            case 5: {
                String path = (String) arg0;
                ((List) this.target).add(path);
                return;
            }
            case 6: {
                String path = (String) arg0;
                ((AtomicBoolean) this.target).set(true);
                return;
            }
            case 7: {
                DialogConfig config = (DialogConfig) arg0;
                ((Map) this.target).put(config.key, config);
                return;
            }
            case 8: {
                String title = (String) arg0;
                MessageBuilder builder = (MessageBuilder) this.target;
                // The message has to be mutable before any field is written, so the builder is
                // switched to a mutable one first.
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                TrimSettings settings = (TrimSettings) builder.message;
                TrimSettings defaultInstance = TrimSettings.DEFAULT_INSTANCE;
                // A null title throws NullPointerException here, before the presence bit or the
                // field is changed.
                title.getClass();
                // The TrimSettings presence bits are 1 for title, 2 for subtitle, 4 for
                // description and 8 for uri, so each of the four kinds marks only its own field.
                settings.bitField0_ |= 1;
                settings.title_ = title;
                return;
            }
            case 9: {
                String subtitle = (String) arg0;
                MessageBuilder builder = (MessageBuilder) this.target;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                TrimSettings settings = (TrimSettings) builder.message;
                TrimSettings defaultInstance = TrimSettings.DEFAULT_INSTANCE;
                subtitle.getClass();
                settings.bitField0_ |= 2;
                settings.subtitle_ = subtitle;
                return;
            }
            case 10: {
                String description = (String) arg0;
                MessageBuilder builder = (MessageBuilder) this.target;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                TrimSettings settings = (TrimSettings) builder.message;
                TrimSettings defaultInstance = TrimSettings.DEFAULT_INSTANCE;
                description.getClass();
                settings.bitField0_ |= 4;
                settings.description_ = description;
                return;
            }
            case 11: {
                String uri = (String) arg0;
                MessageBuilder builder = (MessageBuilder) this.target;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                TrimSettings settings = (TrimSettings) builder.message;
                TrimSettings defaultInstance = TrimSettings.DEFAULT_INSTANCE;
                uri.getClass();
                settings.bitField0_ |= 8;
                settings.uri_ = uri;
                return;
            }
            case 12: {
                String name = (String) arg0;
                MessageBuilder builder = (MessageBuilder) this.target;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                UriPayload settings = (UriPayload) builder.message;
                MediaSettings defaultInstance = MediaSettings.DEFAULT_INSTANCE;
                name.getClass();
                // The edit's uri record has its own bits, 1 for the old uri and 2 for the new one,
                // separate from the TrimSettings bits.
                settings.bitField0_ |= 1;
                settings.oldUri = name;
                return;
            }
            case 13: {
                String label = (String) arg0;
                MessageBuilder builder = (MessageBuilder) this.target;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                UriPayload settings = (UriPayload) builder.message;
                MediaSettings defaultInstance = MediaSettings.DEFAULT_INSTANCE;
                label.getClass();
                settings.bitField0_ |= 2;
                settings.newUri = label;
                return;
            }
            case 14: {
                MediaExtras extras = (MediaExtras) arg0;
                ((ImmutableListBuilder) this.target).add(extras);
                return;
            }
            case 15: {
                MediaItem2 item = (MediaItem2) arg0;
                ((OneUpActionController) this.target).setMedia(item);
                return;
            }
            case 16: {
                MediaExtras extras = (MediaExtras) arg0;
                // hand the bundle over now if a handler exists, else keep it for later
                if (extras.handler.isPresent()) {
                    ((ExtrasHandler) extras.handler.get()).applyExtras((Bundle) this.target);
                    return;
                }
                // A second call made while no handler exists replaces the bundle that was stored
                // earlier.
                extras.pendingExtras = (Bundle) this.target;
                return;
            }
            case 17: {
                ((View) arg0).setSystemUiVisibility(((Integer) this.target).intValue());
                return;
            }
            case 18: {
                ((FullscreenController) this.target).getDecorView().ifPresent(new BoundCallback(arg0, 17));
                return;
            }
            case 19: {
                RequestBuilder session = (RequestBuilder) arg0;
                ((RequestBuilder) this.target).apply(session);
                return;
            }
            default: {
                ((VideoPlayerController) this.target).videoView.getHolder().removeCallback((SurfaceHolder.Callback) arg0);
                return;
            }
        }
    }

}
