// Stand-in for a blocking service connection: the bound binder is queued for one blocking take.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingServiceConnection implements ServiceConnection {
    // Set once the binder has been taken; the connection is single-use.
    public boolean a;
    public final BlockingQueue<IBinder> b = new LinkedBlockingQueue<>();

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        b.add(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
