package unnamed;

// The handle of an open native classifier; pointer is 0 once it is closed.
public class NativeClassifierRef {
    public long pointer;

    public NativeClassifierRef(long pointer) {
        this.pointer = pointer;
    }
}
