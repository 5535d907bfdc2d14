/*
 * Four category kinds, as plain enum constants with no extra state.
 */
package unnamed;

public enum CategoryType {
    BURST,
    SPECIAL_TYPES,
    TRASH,
    SELFIE_DETECTOR
}
