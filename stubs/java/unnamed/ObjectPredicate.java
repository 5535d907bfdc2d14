// Stand-in for Guava's Predicate: a yes/no test of one value.
package unnamed;

public interface ObjectPredicate {
    boolean apply(Object input);
}
