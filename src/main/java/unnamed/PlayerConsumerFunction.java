/*
 * Adapts a Consumer of the player into a function step for VideoExoPlayer's command chain: it
 * ignores its Void input, hands the current PlayerShell to the consumer and returns null.
 */
package unnamed;

import java.util.function.Consumer;

public final class PlayerConsumerFunction implements TransformFunction {
    public final VideoExoPlayer player;
    public final Consumer consumer;

    public PlayerConsumerFunction(VideoExoPlayer player, Consumer consumer) {
        this.player = player;
        this.consumer = consumer;
    }

    @Override
    public final Object apply(Object obj) {
        Void unused = (Void) obj;
        PlayerShell exoPlayer = this.player.player;
        exoPlayer.getClass();
        this.consumer.accept(exoPlayer);
        return null;
    }
}
