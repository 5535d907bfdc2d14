/*
 * Six photo categories; ordinal() follows this declaration order, starting from ANIMAL at 0.
 */
package unnamed;

public enum PhotoCategory {
    ANIMAL,
    DOCUMENT,
    NATURE,
    SCREENSHOT,
    SELFIE,
    FOOD,
}
