/*
 * Compares two objects; implementations define what the int result means.
 */
package unnamed;

public interface ValueComparator {
    int compare(Object obj, Object obj2);
}
