/*
 * Kinds of load that OneUpFragmentDataService.startLoad switches on.
 */
package unnamed;

public enum RequestType {
    INITIAL_MEDIA,
    SINGLE_MEDIA,
    PARTIAL_LOAD,
    FULL_LOAD
}
