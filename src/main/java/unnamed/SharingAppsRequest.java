package unnamed;

import java.util.Objects;

// What the share sheet asks for: the share targets to list in so many columns, for photos only or
// for videos too, and whether the app's own share target is offered.
public final class SharingAppsRequest implements SubscribableSource {
    public final BackupStatusSource source;
    public final int columnCount;
    public final boolean includesVideo;
    public final boolean shareFlag;

    public SharingAppsRequest(BackupStatusSource source, int columnCount, boolean includesVideo, boolean shareFlag) {
        this.source = source;
        this.columnCount = columnCount;
        this.includesVideo = includesVideo;
        this.shareFlag = shareFlag;
    }

    // The apps that take a share of this kind of media (images, or any media when videos are in
    // it), sorted by their label, as many as the sheet has columns for; the source's first value is
    // the Context they are looked up with.
    @Override
    public ListenableFuture load() {
        android.content.Context context = (android.content.Context) source.first;
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
        send.setType(includesVideo ? "*/*" : "image/*");
        java.util.List<android.content.pm.ResolveInfo> apps =
                new java.util.ArrayList<>(packageManager.queryIntentActivities(send, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY));
        apps.removeIf(info -> context.getPackageName().equals(info.activityInfo.packageName));
        apps.sort(new android.content.pm.ResolveInfo.DisplayNameComparator(packageManager));
        java.util.List<DialogState> targets = new java.util.ArrayList<>();
        for (android.content.pm.ResolveInfo info : apps.subList(0, Math.min(columnCount, apps.size()))) {
            targets.add(new DialogState(new android.content.ComponentName(info.activityInfo.packageName, info.activityInfo.name),
                    info.loadLabel(packageManager)));
        }
        return Futures.immediateFuture(targets);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SharingAppsRequest)) {
            return false;
        }
        SharingAppsRequest other = (SharingAppsRequest) o;
        return source == other.source && columnCount == other.columnCount && includesVideo == other.includesVideo
                && shareFlag == other.shareFlag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(source), columnCount, includesVideo, shareFlag);
    }

    @Override
    public String toString() {
        return "SharingAppsRequest{columns=" + columnCount + ", video=" + includesVideo + ", share=" + shareFlag + "}";
    }
}
