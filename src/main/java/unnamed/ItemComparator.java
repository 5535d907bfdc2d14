/*
 * Compares two ListItems by their ItemType ordinals and returns one of the codes 1 to 4, not a
 * signed int. Media-to-media and media-to-date-header pairs are passed to the two abstract
 * methods, and every other pair is settled here. Same-kind pairs give 2 when they match
 * (placeholders, equal header keys, equal grid header indexes) and 3 when they differ.
 */
package unnamed;

abstract class ItemComparator implements ValueComparator {
    public ItemComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ListItem item1 = (ListItem) obj;
        ListItem item2 = (ListItem) obj2;

        int typeId = item1.getType().ordinal();
        // Ordinal 0 is MEDIA. Against GRID_HEADER or CATEGORIES it gives 4, and against a
        // placeholder it falls through to 3.
        if (typeId == 0) {
            int type1 = item2.getType().ordinal();
            if (type1 == 0) {
                return compareMedia(item1.getItem(), item2.getItem());
            } else if (type1 != 2) {
                if (type1 == 4 || type1 == 5) {
                    return 4;
                }
            } else {
                return compareMediaToHeader(item1.getItem(), item2.getCategory());
            }
        } else if (typeId == 1) {
            int type2 = item2.getType().ordinal();
            if (type2 == 1) {
                return 2;
            }
        } else if (typeId == 2) {
            int type3 = item2.getType().ordinal();

            if (type3 == 0) {
                // Operands are swapped here, so the ordering result is mirrored
                int result = compareMediaToHeader(item2.getItem(), item1.getCategory());
                // Mirrors the code by swapping 1 and 4 and passing 2 and 3 through. For example,
                // result 1 makes i12 0 and returns 4, and result 4 makes i12 3 and returns 1.
                int i12 = result - 1;
                if (i12 != 0) {
                    if (i12 != 3) {
                        return result;
                    }
                    return 1;
                }
                return 4;
            }

            if (type3 != 2) {
                if (type3 == 4 || type3 == 5) {
                    return 4;
                }
            } else {
                DateHeaderInfo res = item1.getCategory();
                DateHeaderInfo ord = item2.getCategory();

                // Date headers match on key equality alone, and a null key on item1 throws
                // NullPointerException.
                if (res.key.equals(ord.key)) {
                    return 2;
                }
                return 3;
            }
        } else if (typeId == 3) {
            int type4 = item2.getType().ordinal();

            if (type4 == 3) {
                return 2;
            }
        } else if (typeId == 4) {
            int type5 = item2.getType().ordinal();

            if (type5 == 0 || type5 == 2) {
                return 1;
            } else if (type5 == 4) {
                // Both indexes are unboxed, so a null Integer throws NullPointerException.
                if (item1.getIndex().intValue() == item2.getIndex().intValue()) {
                    return 2;
                }

                return 3;
            } else if (type5 != 5) {
            } else {
                return 4;
            }
        } else if (typeId == 5) {
            int type6 = item2.getType().ordinal();

            // CATEGORIES gives 1 against MEDIA, DATE_HEADER or GRID_HEADER, mirroring the 4 those
            // kinds give against it.
            if (type6 == 0 || type6 == 2 || type6 == 4) {
                return 1;
            } else if (type6 == 5) {
                return 2;
            }
        }

        // Every pair not matched above, such as MEDIA_PLACEHOLDER against MEDIA, ends here with 3.
        return 3;
    }

    public abstract int compareMedia(MediaItem2 obj, MediaItem2 obj2);

    public abstract int compareMediaToHeader(MediaItem2 obj, DateHeaderInfo header);
}
