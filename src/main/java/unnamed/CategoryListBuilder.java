/*
 * Builds one CategoryProto for each entry of a sorted map keyed by MediaFilter with string values,
 * and returns them in a list in the map's order. A key of kind 2 gives its Integer payload to
 * Filter$Category.forNumber, and any other kind becomes UNKNOWN_CATEGORY. The category's ordinal
 * then chooses a fixed pair of flags and version constants. Every message also gets the key as
 * scope and the entry's string as value. If an ordinal has no case, the whole call throws
 * IllegalArgumentException and returns no partial list.
 */
package unnamed;

import com.google.android.apps.photosgo.media.Filter$Category;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

/**
 * Turns a sorted map of MediaFilter to string into one CategoryProto per entry, in the map's order.
 */
public final class CategoryListBuilder implements DataList {
    /**
     * Returns a fresh ArrayList on each call, and an empty map gives an empty list. Each entry
     * gets its own builder, so nothing carries over from one entry to the next.
     */
    @Override
    public final Object apply(Object in) {
        // The input must be a SortedMap or the cast throws ClassCastException. The output order
        // follows the map's key order.
        SortedMap sortedMap = (SortedMap) in;
        BlobSet categoryFilters = CategoryFilters.categoryFilters;
        List arrayList = new ArrayList();
        // Entries come in ascending order under the map's comparator. One message is appended per
        // entry, so a list index matches the entry's position.
        for (Map.Entry entry : (Set<Map.Entry>) sortedMap.entrySet()) {
            MediaFilter filterKey = (MediaFilter) entry.getKey();
            Filter$Category category;
            // Only a kind-2 key has its payload read, and that payload must be an Integer. Every
            // other kind skips the lookup.
            if (filterKey.kind == 2) {
                category = Filter$Category.forNumber((Integer) filterKey.payload);
                // forNumber returns null for a number with no matching constant. Mapping that to
                // UNKNOWN_CATEGORY keeps category.ordinal() below from throwing
                // NullPointerException.
                if (category == null) {
                    category = Filter$Category.UNKNOWN_CATEGORY;
                }
            } else {
                category = Filter$Category.UNKNOWN_CATEGORY;
            }
            MessageBuilder newBuilder;
            // The choice is made by ordinal, so reordering the Filter$Category constants changes
            // which constants each category gets. Each case makes the same three writes and
            // differs only in the two numbers. Any category whose ordinal is not between 1 and 10
            // reaches the default and throws.
            switch (category.ordinal()) {
                case 1:
                    newBuilder = CategoryProto.DEFAULT_INSTANCE.newBuilder();
                    // Each write is preceded by the isMutable check and copyOnWrite, so the field
                    // is set on a message the builder can change and not on DEFAULT_INSTANCE.
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto = (CategoryProto) newBuilder.message;
                    // bitField0 records which fields are set: bit 2 for flags, bit 1 for version
                    // and bit 4 for scope. After three writes it goes 0 | 2 = 2, then 2 | 1 = 3,
                    // then 3 | 4 = 7.
                    categoryProto.bitField0 |= 2;
                    categoryProto.flags = 2131951698;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto2 = (CategoryProto) newBuilder.message;
                    categoryProto2.bitField0 |= 1;
                    categoryProto2.version = 2131231123;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto3 = (CategoryProto) newBuilder.message;
                    // getClass() works as a null check, so a null key throws NullPointerException
                    // before it is stored as scope.
                    filterKey.getClass();
                    categoryProto3.scope = filterKey;
                    categoryProto3.bitField0 |= 4;
                    break;
                // Ordinal 2 differs from ordinal 1 only in its flags and version constants.
                case 2:
                    newBuilder = CategoryProto.DEFAULT_INSTANCE.newBuilder();
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto4 = (CategoryProto) newBuilder.message;
                    categoryProto4.bitField0 |= 2;
                    categoryProto4.flags = 2131951700;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto5 = (CategoryProto) newBuilder.message;
                    categoryProto5.bitField0 |= 1;
                    categoryProto5.version = 2131231079;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto6 = (CategoryProto) newBuilder.message;
                    filterKey.getClass();
                    categoryProto6.scope = filterKey;
                    categoryProto6.bitField0 |= 4;
                    break;
                // Ordinals 3 and 10 share one case, so their messages differ only in scope and
                // value.
                case 3:
                case 10:
                    newBuilder = CategoryProto.DEFAULT_INSTANCE.newBuilder();
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto7 = (CategoryProto) newBuilder.message;
                    categoryProto7.bitField0 |= 2;
                    categoryProto7.flags = 2131951693;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto8 = (CategoryProto) newBuilder.message;
                    categoryProto8.bitField0 |= 1;
                    categoryProto8.version = 2131231117;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto9 = (CategoryProto) newBuilder.message;
                    filterKey.getClass();
                    categoryProto9.scope = filterKey;
                    categoryProto9.bitField0 |= 4;
                    break;
                // Ordinals 4 to 9 repeat the same write sequence with their own pair of constants.
                // Changing one case does not change the others.
                case 4:
                    newBuilder = CategoryProto.DEFAULT_INSTANCE.newBuilder();
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto10 = (CategoryProto) newBuilder.message;
                    categoryProto10.bitField0 |= 2;
                    categoryProto10.flags = 2131951688;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto11 = (CategoryProto) newBuilder.message;
                    categoryProto11.bitField0 |= 1;
                    categoryProto11.version = 2131231125;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto12 = (CategoryProto) newBuilder.message;
                    filterKey.getClass();
                    categoryProto12.scope = filterKey;
                    categoryProto12.bitField0 |= 4;
                    break;
                case 5:
                    newBuilder = CategoryProto.DEFAULT_INSTANCE.newBuilder();
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto13 = (CategoryProto) newBuilder.message;
                    categoryProto13.bitField0 |= 2;
                    categoryProto13.flags = 2131951699;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto14 = (CategoryProto) newBuilder.message;
                    categoryProto14.bitField0 |= 1;
                    categoryProto14.version = 2131231133;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto15 = (CategoryProto) newBuilder.message;
                    filterKey.getClass();
                    categoryProto15.scope = filterKey;
                    categoryProto15.bitField0 |= 4;
                    break;
                // Scope is written last here too. The order does not change the result, because
                // each write sets its own field and bit.
                case 6:
                    newBuilder = CategoryProto.DEFAULT_INSTANCE.newBuilder();
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto16 = (CategoryProto) newBuilder.message;
                    categoryProto16.bitField0 |= 2;
                    categoryProto16.flags = 2131951689;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto17 = (CategoryProto) newBuilder.message;
                    categoryProto17.bitField0 |= 1;
                    categoryProto17.version = 2131231101;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto18 = (CategoryProto) newBuilder.message;
                    filterKey.getClass();
                    categoryProto18.scope = filterKey;
                    categoryProto18.bitField0 |= 4;
                    break;
                // As in every case, bitField0 ends at 7 before the value is set below.
                case 7:
                    newBuilder = CategoryProto.DEFAULT_INSTANCE.newBuilder();
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto19 = (CategoryProto) newBuilder.message;
                    categoryProto19.bitField0 |= 2;
                    categoryProto19.flags = 2131951701;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto20 = (CategoryProto) newBuilder.message;
                    categoryProto20.bitField0 |= 1;
                    categoryProto20.version = 2131231142;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto21 = (CategoryProto) newBuilder.message;
                    filterKey.getClass();
                    categoryProto21.scope = filterKey;
                    categoryProto21.bitField0 |= 4;
                    break;
                case 8:
                    newBuilder = CategoryProto.DEFAULT_INSTANCE.newBuilder();
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto22 = (CategoryProto) newBuilder.message;
                    categoryProto22.bitField0 |= 2;
                    categoryProto22.flags = 2131951692;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto23 = (CategoryProto) newBuilder.message;
                    categoryProto23.bitField0 |= 1;
                    categoryProto23.version = 2131231120;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto24 = (CategoryProto) newBuilder.message;
                    filterKey.getClass();
                    categoryProto24.scope = filterKey;
                    categoryProto24.bitField0 |= 4;
                    break;
                // Ordinal 9 is the last case of its own; ordinal 10 is handled together with 3.
                case 9:
                    newBuilder = CategoryProto.DEFAULT_INSTANCE.newBuilder();
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto25 = (CategoryProto) newBuilder.message;
                    categoryProto25.bitField0 |= 2;
                    categoryProto25.flags = 2131951690;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto26 = (CategoryProto) newBuilder.message;
                    categoryProto26.bitField0 |= 1;
                    categoryProto26.version = 2131231108;
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.copyOnWrite();
                    }
                    CategoryProto categoryProto27 = (CategoryProto) newBuilder.message;
                    filterKey.getClass();
                    categoryProto27.scope = filterKey;
                    categoryProto27.bitField0 |= 4;
                    break;
                // Ordinal 0, and any ordinal above 10, ends up here. The exception leaves apply
                // and drops the entries already built.
                default:
                    throw new IllegalArgumentException("Unknown category when constructing builder");
            }
            // The entry's value must be a String, and it is stored the same way whatever the
            // category.
            String str = (String) entry.getValue();
            if (!newBuilder.message.isMutable()) {
                newBuilder.copyOnWrite();
            }
            CategoryProto categoryProto28 = (CategoryProto) newBuilder.message;
            // A null value throws NullPointerException here, which stops the whole list.
            str.getClass();
            // kind is set to 3 together with value, after the category writes, so every built
            // message ends with kind 3.
            categoryProto28.kind = 3;
            categoryProto28.value = str;
            // build() gives the finished message, which is cast back to CategoryProto and appended
            // in entry order.
            arrayList.add((CategoryProto) newBuilder.build());
        }
        return arrayList;
    }
}
