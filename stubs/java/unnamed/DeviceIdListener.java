// Stand-in for the media player's device-id listener: tells the player when the app's virtual device changes.
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.function.IntConsumer;

public final class DeviceIdListener {
    public final WeakReference<Context> a;
    public final IntConsumer b;
    public final PlayerConstants c;

    public DeviceIdListener(Context context, PlayerConstants player) {
        this.a = new WeakReference<>(context);
        this.c = player;
        this.b = new IntConsumerAdapter(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                context.registerDeviceIdChangeListener(Runnable::run, b);
            } catch (UnsupportedOperationException e) {
                // This context has no device to follow.
            }
        }
    }
}
