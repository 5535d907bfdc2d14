package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes the chosen burst frame the group's cover: the loaded current cover loses its "_COVER" name
 * suffix and the chosen frame gets it. Runs on the loader's executor and gives the renamed paths.
 */
public final class PrimaryMediaStep implements AsyncFunction<Object, List<String>> {
    private static final String COVER = "_COVER";

    private final MediaLoader loader;
    private final MediaItem2 chosen;

    public PrimaryMediaStep(MediaLoader loader, MediaItem2 chosen, int kind) {
        this.loader = loader;
        this.chosen = chosen;
    }

    @Override
    public ListenableFuture<List<String>> apply(Object loaded) {
        MediaItem2 current = (MediaItem2) loaded;
        return Futures.submit(() -> {
            List<String> renamed = new ArrayList<>();
            File cover = new File(MediaUtils3.filePath(current));
            File frame = new File(MediaUtils3.filePath(chosen));
            File uncovered = rename(cover, false);
            if (uncovered != null) {
                renamed.add(cover.getPath());
                renamed.add(uncovered.getPath());
            } else if (cover.getName().replaceFirst("\\.[^.]*$", "").endsWith(COVER)) {
                throw new java.io.IOException("Unable to drop the cover name of " + cover);
            }
            File covered = rename(frame, true);
            if (covered == null) {
                throw new java.io.IOException("Unable to make " + frame + " the primary");
            }
            renamed.add(frame.getPath());
            renamed.add(covered.getPath());
            return renamed;
        }, loader.executor);
    }

    // Adds or drops the suffix before the extension; null when the name already is as asked or the
    // rename failed.
    private static File rename(File file, boolean cover) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        String ext = dot < 0 ? "" : name.substring(dot);
        if (base.endsWith(COVER) == cover) {
            return null;
        }
        String newBase = cover ? base + COVER : base.substring(0, base.length() - COVER.length());
        File target = new File(file.getParentFile(), newBase + ext);
        return file.renameTo(target) ? target : null;
    }
}
