package unnamed;

import java.io.File;
import java.util.Locale;

// Turns a media file's location into the device folder that holds it, the way the media store
// groups files: the bucket id is the hash of the folder's lower-cased path.
public final class Locations {
    private Locations() {
    }

    public static Folder toFolder(FileLocation location) {
        String parent = new File(location.path).getParent();
        String path = parent != null ? parent : "";
        String name = new File(path).getName();
        MessageBuilder builder = Folder.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        Folder folder = (Folder) builder.instance;
        folder.bucketId = path.toLowerCase(Locale.ROOT).hashCode();
        folder.displayName = name;
        folder.path = path;
        folder.isCameraFolder = (path + "/").contains("/DCIM/Camera/");
        folder.bitField |= 1 | 2 | 4 | 8;
        return (Folder) builder.build();
    }
}
