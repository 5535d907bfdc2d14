package unnamed;

import java.util.function.Consumer;

// Brings a media table record up to date with a media file (kind 1: the file's path, size and
// MIME type, from the file's name), applied to the record's builder.
public final class MediaRecordUpdater implements Consumer {
    private final Object file;
    private final int kind;

    public MediaRecordUpdater(Object file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void accept(Object builderObject) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown MediaRecordUpdater kind " + kind);
        }
        SortOptions mediaFile = (SortOptions) file;
        ((SyncRecordBuilder) builderObject).setPath(mediaFile.path).setSize(mediaFile.fileSizeBytes).setMimeType(MediaTypes.getMimeTypeFromFileName(mediaFile.name));
    }
}
