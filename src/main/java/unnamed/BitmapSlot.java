package unnamed;

// Holds the latest bitmap of a job (an immutable copy) with the tag it was made for.
public final class BitmapSlot {
    public Object tag;
    public Object bitmap;
}
