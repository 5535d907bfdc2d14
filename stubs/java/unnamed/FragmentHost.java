// Stand-in for androidx FragmentHostCallback: what fragments of one activity share (activity, context, main handler, manager).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * The context is the activity itself; a request code of -1 starts the activity without asking for
 * a result.
 */
public class FragmentHost {
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final FragmentManager manager;

    public FragmentHost(Activity activity, FragmentManager manager) {
        this.activity = activity;
        this.context = activity;
        this.handler = new Handler(Looper.getMainLooper());
        this.manager = manager;
    }

    public void startActivityFromFragment(Intent intent, int requestCode) {
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
