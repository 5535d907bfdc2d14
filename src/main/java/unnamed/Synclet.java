package unnamed;

// One sync step of an account; b() runs it.
public interface Synclet {
    ListenableFuture b();
}
