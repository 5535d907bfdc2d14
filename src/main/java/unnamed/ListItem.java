/*
 * An abstract grid entry whose static helpers turn collections of entries into id lists or item
 * sets. Each helper goes through asMediaItem, so only ListItems of type MEDIA contribute and
 * placeholders, headers and other GridEntry types are skipped.
 */
package unnamed;

import j$.util.Optional;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ListItem implements GridEntry {
    /**
     * With selectAll, a grouped item contributes its children's ids in place of its own. An empty
     * collection yields an empty MediaIdList.
     */
    public static MediaIdList collectMediaIds(Collection itemList, boolean selectAll) {
        MessageBuilder b = MediaIdList.DEFAULT_INSTANCE.l();

        for (GridEntry item : (Collection<GridEntry>) itemList) {
            Optional mediaItemAlt = asMediaItem(item);

            // The collector is created only to carry the flag and builder, and its mode 2 logic is
            // repeated inline below.
            ItemIdCollector container = new ItemIdCollector(selectAll, b, 2);
            if (mediaItemAlt.isPresent()) {
                Object obj = mediaItemAlt.get();
                boolean recursive = container.recursive;
                Object mediaIds = container.target;

                if (!recursive || ((MediaItem2) obj).children.size() <= 0) {
                    long idSimple = ((MediaItem2) obj).id;
                    ((MessageBuilder) mediaIds).B(idSimple);
                } else {
                    Iterator iterator = ((MediaItem2) obj).children.iterator();
                    while (iterator.hasNext()) {
                        long id = ((MediaItem2) iterator.next()).id;
                        ((MessageBuilder) mediaIds).B(id);
                    }
                }
            }
        }

        return (MediaIdList) b.p();
    }

    /**
     * Each media item is added as it is, with no child expansion, and only the consumer's target
     * is read.
     */
    public static ItemSet mediaList(Collection list) {
        MediaSetBuilder b = new MediaSetBuilder();

        for (GridEntry item : (Collection<GridEntry>) list) {
            Optional resultMedia = asMediaItem(item);

            ItemConsumer c = new ItemConsumer(b, 1);
            if (resultMedia.isPresent()) {
                Object item2 = resultMedia.get();
                Object mediaSetBuilder2 = c.target;

                ((MediaSetBuilder) mediaSetBuilder2).h(item2);
            }
        }

        return b.g();
    }

    /**
     * Each entry is expanded into its own builder first, and that set is merged into the result.
     * For example, a group of 3 with selectAll adds its expansion, while non-media entries add an
     * empty set.
     */
    public static ItemSet toMediaDetails(Collection items, boolean selectAll) {
        MediaSetBuilder b1 = new MediaSetBuilder();

        for (GridEntry item1 : (Collection<GridEntry>) items) {
            MediaSetBuilder b2 = new MediaSetBuilder();
            Optional merge = asMediaItem(item1);

            ItemIdCollector container = new ItemIdCollector(b2, selectAll, 0);
            if (merge.isPresent()) {
                Object obj = merge.get();
                Object mediaSetBuilder2 = container.target;

                ItemSet set = MediaUtils3.expandMedia((MediaItem2) obj, container.recursive);
                ((MediaSetBuilder) mediaSetBuilder2).j(set);
            }
            ItemSet s2 = b2.g();
            b1.j(s2);
        }

        return b1.g();
    }

    /**
     * Elements are cast straight to MediaItem2, not filtered, so anything else throws
     * ClassCastException.
     */
    public static ItemSet toSimpleList(Collection items) {
        MediaSetBuilder b1 = new MediaSetBuilder();

        for (MediaItem2 item1 : (Collection<MediaItem2>) items) {
            b1.h(MediaUtils2.createMediaItem(item1));
        }

        return b1.g();
    }

    /**
     * Empty for non-ListItems and for every type other than MEDIA.
     */
    public static Optional asMediaItem(GridEntry entry) {
        return (entry instanceof ListItem && ItemType.MEDIA.equals(((ListItem) entry).getType()))
                ? Optional.of(((ListItem) entry).getItem())
                : Optional.empty();
    }

    public final boolean isMedia() {
        return ItemType.MEDIA.equals(getType());
    }

    public abstract ItemType getType();
    public abstract List getItems();
    public abstract DateHeaderInfo getCategory();
    public abstract FooterType getFooter();
    public abstract Integer getIndex();
    public abstract MediaItem2 getItem();
    public abstract FooterType getTrailer();
}
