package unnamed;

import j$.util.Optional;

// Helpers of the background jobs: trace tags to the optional feature updater, the folder filter.
public final class JobTagUtil {
    private JobTagUtil() {}

    // Names a folders-grid entry kind (Value.typeOf) for error messages.
    public static String describe(int kind) {
        switch (kind) {
            case 0:
                return "DEVICE_FOLDER";
            case 1:
                return "FOLDER_RUN";
            case 2:
                return "LABEL";
            default:
                return "null";
        }
    }

    /** Marks the tags as started on the updater, when there is one. */
    public static void addTags(Optional updater, TraceTag[] tags) {
        MediaUtils.applyFeatureUpdates(updater, tags);
    }

    public static void markStarted(Optional updater, TraceTag[] tags) {
        addTags(updater, tags);
    }

    /** Ends the tag on the updater when the future completes. */
    public static void attachTag(Optional updater, TraceTag tag, ListenableFuture future) {
        MediaUtils.applyFeatureUpdate(updater, tag, future);
    }

    public static void markFinished(Optional updater, TraceTag tag, ListenableFuture future) {
        attachTag(updater, tag, future);
    }

    /** Restricts a query on amv to the filter: kind 1 one folder (bucket id), kind 2 one media type. */
    public static void applyFilters(SqlQueryBuilder builder, MediaFeature filter) {
        if (filter.kind == 1 && filter.value instanceof String) {
            builder.append(" WHERE l = ?");
            builder.bind((String) filter.value);
        } else if (filter.kind == 2 && filter.value instanceof Integer) {
            builder.append(" WHERE c = ?");
            builder.bindLong(((Integer) filter.value).longValue());
        }
    }

    /** The Folders screen's event bindings: a chosen folder sort order is stored (handler 16). */
    public static void bindPeer(DeviceFoldersFragment fragment, FolderPeer peer) {
        Checks.bindHandler(fragment, FolderSortOrderHolder.class, new CategoryFragmentEventHandler(peer, 16));
    }
}
