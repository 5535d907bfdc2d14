// Stand-in for Guava's Traverser depth-first post-order iterable: nodes under the roots, children first.
package unnamed;

import java.util.Iterator;

public final class PostOrderIterable implements Iterable<Object> {
    private final Traverser traverser;
    private final Iterable<?> roots;

    public PostOrderIterable(Traverser traverser, Iterable<?> roots) {
        this.traverser = traverser;
        this.roots = roots;
    }

    @Override
    public Iterator<Object> iterator() {
        return traverser.depthFirstPostOrder(roots).iterator();
    }
}
