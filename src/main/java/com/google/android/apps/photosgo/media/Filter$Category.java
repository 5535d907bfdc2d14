/*
 * Maps each category to a fixed number for storage; forNumber scans values() linearly to map a
 * number back.
 */
package com.google.android.apps.photosgo.media;

import unnamed.EnumVerifiers;

// The built-in photo categories a filter can name (saved by number).
public enum Filter$Category {
    /**
     * Numbers are unique, so forNumber's first match is the only one; renumbering would change
     * what saved numbers mean.
     */
    UNKNOWN_CATEGORY(0),
    PEOPLE(1),
    SELFIE(2),
    NATURE(3),
    ANIMAL(4),
    SCREENSHOT(5),
    FOOD(6),
    VIDEO(7),
    MOVIE(8),
    DOCUMENT(9),
    ANIMAL_AND_NATURE(10);

    private final int number;

    Filter$Category(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    public static Filter$Category forNumber(int number) {
        for (Filter$Category category : values()) {
            if (category.number == number) {
                return category;
            }
        }
        // An unmatched number, such as 11 or -1, gives null rather than an exception.
        return null;
    }

    public static EnumVerifiers.Verifier internalGetVerifier() {
        return EnumVerifiers.CATEGORY;
    }
}
