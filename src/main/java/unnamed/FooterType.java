/*
 * Two footer kinds, returned by ListItem's getFooter and getTrailer methods.
 */
package unnamed;

public enum FooterType {
    NO_DATA,
    TRAILING_SUFFIX;

    FooterType() {
    }
}
