package unnamed;

import java.util.concurrent.Executor;

// What the photo grid loads its items from (JobRunner2 kinds 15 and 18).
public final class PhotoItemHolder {
    // The folder query, the device-folder fetcher, the image loader and the executor the mapping runs on.
    public static final class Sources {
        public final Object folderQuery;
        public final Object folderDao;
        public final Object imageLoader;
        public final Executor executor;

        public Sources(FolderQuery folderQuery, FolderLoader.Fetcher folderDao, ImageKind imageLoader, Executor executor) {
            this.folderQuery = folderQuery;
            this.folderDao = folderDao;
            this.imageLoader = imageLoader;
            this.executor = executor;
        }
    }

    public final Sources sources;

    public PhotoItemHolder(Sources sources) {
        this.sources = sources;
    }
}
