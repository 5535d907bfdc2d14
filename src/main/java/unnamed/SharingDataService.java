package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

// Knows which apps take shared photos and videos; the list is loaded once ahead of time (warm-up)
// so the share sheet opens without waiting for the package manager.
public final class SharingDataService {
    private static final String[] MIME_TYPES = {"image/*", "video/*"};
    public final Context context;
    public final ScheduledExecutorService scheduler;
    private volatile List<ResolveInfo> shareTargets;

    public SharingDataService(Context context) {
        this(context, Executors.newSingleThreadScheduledExecutor());
    }

    public SharingDataService(Context context, ScheduledExecutorService scheduler) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.scheduler = scheduler;
    }

    // Loads the share targets on the scheduler, once.
    public ListenableFuture<List<ResolveInfo>> warmUp() {
        List<ResolveInfo> loaded = shareTargets;
        if (loaded != null) {
            return Futures.immediateFuture(loaded);
        }
        return Futures.submit(this::getShareTargets, scheduler);
    }

    // Activities that take ACTION_SEND of a photo or a video, each once.
    public List<ResolveInfo> getShareTargets() {
        List<ResolveInfo> loaded = shareTargets;
        if (loaded != null) {
            return loaded;
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> targets = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (String mimeType : MIME_TYPES) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType(mimeType);
            for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                String key = info.activityInfo.packageName + "/" + info.activityInfo.name;
                if (!seen.contains(key)) {
                    seen.add(key);
                    targets.add(info);
                }
            }
        }
        shareTargets = Collections.unmodifiableList(targets);
        return shareTargets;
    }
}
