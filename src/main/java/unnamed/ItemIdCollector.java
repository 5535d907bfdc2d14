/*
 * A Consumer whose target is cast at each call to the type its mode needs: MediaSetBuilder,
 * OneUpActionController, or MessageBuilder. The boolean field means child expansion in modes 0 and
 * 2 but the favourite flag in mode 1.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Iterator;
import java.util.function.Consumer;

/**
 * One consumer with three modes. Mode 0 adds expanded media to an hwe, mode 1 sends a favourite
 * request, and any other mode adds ids to an MessageBuilder.
 */
public final class ItemIdCollector implements Consumer {
    private final int mode;
    public final Object target;
    public final boolean recursive;

    public ItemIdCollector(Object target, boolean recursive, int mode) {
        this.mode = mode;
        this.target = target;
        this.recursive = recursive;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Expansion follows the recursive flag, and the whole resulting set is merged into
                // the builder.
                ItemSet set = MediaUtils3.expandMedia((MediaItem2) obj, recursive);
                MediaSetBuilder msb = (MediaSetBuilder) target;
                msb.j(set);
                break;
            case 1:
                Fragment fragment = ((OneUpActionController) target).fragment;
                MediaItem2 item = (MediaItem2) obj;
                // Nothing is sent while fragment.P is null.
                if (fragment.P != null) {
                    boolean fav = recursive;
                    ItemSet exMedia = MediaUtils3.expandMedia(item, true);
                    // Expansion here always includes children. The request receives the inverse of
                    // the boolean field.
                    FavouriteRequest fav2 = new FavouriteRequest(ImmutableList.o(exMedia), !fav);
                    Checks.sendEvent(fav2, fragment);
                }
                break;
            default:
                MediaItem2 item2 = (MediaItem2) obj;
                Object msb2 = target;
                // Children replace the item only when the flag is set and there is at least one
                // child. For example, a group of 3 children adds 3 ids and not its own.
                if (!this.recursive || item2.children.size() <= 0) {
                    long idSimple = item2.id;
                    ((MessageBuilder) msb2).B(idSimple);
                } else {
                    Iterator iterator = item2.children.iterator();
                    while (iterator.hasNext()) {
                        long id = ((MediaItem2) iterator.next()).id;
                        ((MessageBuilder) msb2).B(id);
                    }
                }
        }
    }

    /**
     * Every mode composes the same way, with this consumer running first, then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.mode) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    /**
     * Takes the same values as the first constructor in a different argument order, so the target
     * is always a MessageBuilder of ids.
     */
    public ItemIdCollector(boolean selectAll, MessageBuilder mediaIds, int mode) {
        this.mode = mode;
        recursive = selectAll;
        target = mediaIds;
    }
}
