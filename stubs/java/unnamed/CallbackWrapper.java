// Stand-in for the media player's network-change receiver: on each connectivity broadcast it hands the context to its check, which reports to the sink.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.function.BiConsumer;

public final class CallbackWrapper extends BroadcastReceiver {
    public final CallbackSink sink;
    private final BiConsumer<Context, CallbackWrapper> check;

    public CallbackWrapper(CallbackSink sink, BiConsumer<Context, CallbackWrapper> check) {
        this.sink = sink;
        this.check = check;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        sink.executor.execute(() -> check.accept(context, this));
    }
}
