// Stand-in for the media player's audio-becoming-noisy manager: pauses playback when headphones are unplugged.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    private final Context context;
    // the player's handler, the player, and the listener it holds
    public final Object b;
    public final Object c;
    public final Object d;
    private boolean registered;

    public NoisyAudioReceiver(Context context, HandlerWrapper handler, PlayerShell player, StreamSink listener) {
        this.context = context;
        this.b = handler;
        this.c = player;
        this.d = listener;
    }

    public void setEnabled(boolean enabled) {
        if (enabled && !registered) {
            context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            registered = true;
        } else if (!enabled && registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The media library calls its listener, and not after unregistering; this ignores d and
        // that check and pauses the player directly.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            ((HandlerWrapper) b).d(() -> ((PlayerShell) c).setPlayWhenReady(false));
        }
    }
}
