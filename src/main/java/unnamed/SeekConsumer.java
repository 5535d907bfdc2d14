/*
 * Seeks the PlayerShell to positionMs and then tells every listener of the player that buffering
 * started. Kind 0, used by seekTo, only seeks, while any other kind, such as the 1 passed by
 * seekAndPlay, also calls a() after seeking. andThen behaves the same for both kinds.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class SeekConsumer implements Consumer {
    public final VideoExoPlayer player;
    public final long positionMs;
    private final int kind;

    public SeekConsumer(VideoExoPlayer player, long j, int kind) {
        this.kind = kind;
        this.player = player;
        this.positionMs = j;
    }

    @Override
    public final void accept(Object obj) {
        if (kind != 0) {
            PlayerShell basePlayer = (PlayerShell) obj;
            basePlayer.b(positionMs);
            basePlayer.a();
            for (PlaybackListener d : (List<PlaybackListener>) this.player.listeners) {
                // Listeners receive true on each seek; nothing in this class sends false.
                d.onBufferingChanged(true);
            }
            return;
        }
        PlayerShell exoPlayer = (PlayerShell) obj;
        exoPlayer.b(this.positionMs);
        for (PlaybackListener d2 : (List<PlaybackListener>) this.player.listeners) {
            d2.onBufferingChanged(true);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        if (kind != 0) {
            return Consumer$_CC.$default$andThen(this, consumer);
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
