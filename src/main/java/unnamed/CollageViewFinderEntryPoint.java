/*
 * Gives access to the collage view finder from a component.
 */
package unnamed;

public interface CollageViewFinderEntryPoint {

    CollageViewFinder getViewFinder();
}
