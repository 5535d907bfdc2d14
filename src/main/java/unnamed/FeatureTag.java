/*
 * Six feature tags in a fixed declaration order, which their ordinals follow.
 */
package unnamed;

public enum FeatureTag {
    DEVELOPER,
    DOGFOOD_JOB,
    TESTING,
    CATEGORIES,
    COMPRESSION,
    FILE_OPERATIONS
}
