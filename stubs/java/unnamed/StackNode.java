// Stand-in for the parking executor's stack node: a value (task, sentinel or next node) and a worker index.
package unnamed;

public final class StackNode {

    public Object value;
    public int index;

    public StackNode(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
