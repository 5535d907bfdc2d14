// Stand-in for the data-subscription library's cache staleness policy: how old a cached result may be.
package unnamed;

public enum CacheMode {
    // any cached result may be shown first
    DONT_CARE
}
