package unnamed;

// A node of a pool's doubly linked list (ViewHelper's pool form): its key and its neighbours. The
// pool starts with two empty nodes, the list's head and tail.
public final class PoolNode {
    public Object key;
    public PoolNode previous;
    public PoolNode next;

    public PoolNode(Object key, PoolNode previous, PoolNode next) {
        this.key = key;
        this.previous = previous;
        this.next = next;
    }
}
