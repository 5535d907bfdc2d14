package unnamed;

import java.io.File;
import java.util.Locale;

// Turns a media file's location into the device folder that holds it, the way the media store
// groups files: the bucket id is the hash of the folder's lower-cased path.
public final class Locations {
    private Locations() {
    }

    public static FolderEntryInfo toFolder(FileLocation location) {
        String parent = new File(location.path).getParent();
        String path = parent != null ? parent : "";
        String name = new File(path).getName();
        MessageBuilder builder = FolderEntryInfo.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        FolderEntryInfo folder = (FolderEntryInfo) builder.instance;
        folder.id = String.valueOf(path.toLowerCase(Locale.ROOT).hashCode());
        folder.name = name;
        folder.path = path;
        folder.isCamera = (path + "/").contains("/DCIM/Camera/");
        folder.bitField |= 1 | 2 | 4 | 8;
        return (FolderEntryInfo) builder.build();
    }
}
