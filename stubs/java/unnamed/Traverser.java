// Stand-in for Guava's Traverser.forTree: walks a tree that a successors function describes.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

public final class Traverser {
    private final Function<Object, ? extends Iterable<?>> successors;

    // The second argument is unused.
    public Traverser(Function<Object, ? extends Iterable<?>> successors, Object unused) {
        this.successors = successors;
    }

    // Every node under the roots and the roots themselves, each node after all of its successors.
    public Iterable<Object> depthFirstPostOrder(Iterable<?> roots) {
        return () -> postOrder(roots);
    }

    private Iterator<Object> postOrder(Iterable<?> roots) {
        List<Object> order = new ArrayList<>();
        // Each frame is a node and the iterator over its successors still to visit.
        Deque<Object[]> stack = new ArrayDeque<>();
        for (Object root : roots) {
            stack.push(new Object[] {root, successors.apply(root).iterator()});
            while (!stack.isEmpty()) {
                Object[] top = stack.peek();
                Iterator<?> children = (Iterator<?>) top[1];
                if (children.hasNext()) {
                    Object child = children.next();
                    stack.push(new Object[] {child, successors.apply(child).iterator()});
                } else {
                    stack.pop();
                    order.add(top[0]);
                }
            }
        }
        return order.iterator();
    }
}
