/*
 * Merges grouped media items, those with bit 0x20000 set in bitField0, that share a burst key:
 * mergeCategoryDuplicates collapses each group into one item holding the group as children and
 * keeps the input order. The other helpers compare items by content, by media, or by burst key,
 * depending on whether the items carry children. EQUIVALENCE uses the burst-key rule only when
 * both items are grouped.
 */
package unnamed;

import j$.util.Comparator$_CC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CategoryMerger {

    public static final Equivalence EQUIVALENCE = new HeadingEquivalence();

    // Collapses grouped items with the same burst key into one item that carries the group as children.
    public static List mergeCategoryDuplicates(List items) {
        ListMultimap grouped = new ListMultimap(12, 3);
        for (Object element : items) {
            MediaItem2 item = (MediaItem2) element;
            if ((item.bitField0 & 0x20000) != 0) {
                grouped.put(BurstKey.of(item), item);
            }
        }
        // With no grouped items, the input list itself is returned, not a copy.
        if (grouped.size == 0) {
            return items;
        }

        Map merged = new HashMap();
        for (BurstKey key : (Set<BurstKey>) grouped.keySet()) {
            List bucket = grouped.get(key);
            MediaItem2 result;
            // A lone item is kept unchanged, with no children added and no byte total rewritten.
            if (bucket.size() == 1) {
                result = (MediaItem2) bucket.get(0);
            } else {
                List sorted =
                    BlobSet.sortedCopy(Comparator$_CC.comparing((java.util.function.Function) new FunctionFactory(2)), bucket);
                MediaItem2 best = (MediaItem2) sorted.get(0);
                long bytes = ((MediaItem2) sorted.get(0)).totalBytes;
                for (int i = 1; i < sorted.size(); i++) {
                    MediaItem2 candidate = (MediaItem2) sorted.get(i);
                    bytes += candidate.totalBytes;
                    // The strict comparison keeps the earliest item in sorted order among items of
                    // equal weight.
                    if (weight(best) < weight(candidate)) {
                        best = candidate;
                    }
                }
                MessageBuilder builder = (MessageBuilder) best.dynamicMethod(5, null);
                // Merging the best item into a fresh builder gives the result its fields; each
                // change below first checks mutability and calls copyOnWrite.
                builder.mergeFrom(best);
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                MediaItem2 holder = (MediaItem2) builder.message;
                ProtoList list = holder.children;
                // The children list may be immutable, so it is swapped for a mutable copy before
                // the group is added to it.
                if (!list.isMutable()) {
                    holder.children = GeneratedMessage.mutableCopy(list);
                }
                Lists.addAll(sorted, holder.children);
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                MediaItem2 updated = (MediaItem2) builder.message;
                updated.bitField0 |= 0x400;
                // Example: a group of three items of 10, 20 and 30 bytes yields one item with
                // totalBytes 60 and bit 0x400 set.
                updated.totalBytes = bytes;
                result = (MediaItem2) builder.build();
            }
            merged.put(result.identifier, result);
        }

        List output = new ArrayList();
        for (Object element : items) {
            MediaItem2 item = (MediaItem2) element;
            if ((item.bitField0 & 0x20000) != 0) {
                // Grouped items with no merged entry under their own identifier are left out,
                // while ungrouped items pass through in place.
                MediaItem2 overall = (MediaItem2) merged.get(item.identifier);
                if (overall != null) {
                    output.add(overall);
                }
            } else {
                output.add(item);
            }
        }
        return output;
    }

    /**
     * True when both items have equal content, the same number of children, and children equal in
     * content pairwise by position; two childless items compare on their own content alone.
     */
    public static boolean haveSameParameters(MediaItem2 a, MediaItem2 b) {
        if (a.children.size() != b.children.size() || !MediaUtils3.sameContent(a, b)) {
            return false;
        }
        List left = a.children;
        List right = b.children;
        for (int i = 0; i < left.size(); i++) {
            if (!MediaUtils3.sameContent((MediaItem2) left.get(i), (MediaItem2) right.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A childless pair compares as media; a childless item against one with children matches if it
     * equals any of those children; two items with children match on burst key.
     */
    public static boolean isCompatible(MediaItem2 a, MediaItem2 b) {
        if (a.children.size() == 0) {
            return b.children.size() == 0
                ? MediaUtils3.sameMedia(a, b)
                : anyOverloadMatches(b, a);
        }
        return b.children.size() == 0
            ? anyOverloadMatches(a, b)
            : BurstKey.of(a).equals(BurstKey.of(b));
    }

    public static boolean isOverloaded(MediaItem2 item) {
        return (item.bitField0 & 0x20000) != 0 && item.children.size() > 1;
    }

    /**
     * Scans the container's children one by one and returns false when it has none.
     */
    public static boolean anyOverloadMatches(MediaItem2 container, MediaItem2 probe) {
        Iterator iterator = container.children.iterator();
        while (iterator.hasNext()) {
            if (MediaUtils3.sameMedia((MediaItem2) iterator.next(), probe)) {
                return true;
            }
        }
        return false;
    }

    // Ranks an item by its category kind; kinds outside 1..4 rank lowest.
    private static int weight(MediaItem2 item) {
        int kind = ExecutorSupport.toNumber(item.categoryKind);
        if (kind == 0) {
            kind = 1;
        }
        // Example: toNumber giving 0 or 1 reaches case 0 and weighs 0, 3 weighs 2, 5 weighs 4, and
        // 6 or more weighs 0.
        switch (kind - 1) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 0;
        }
    }
}
