package unnamed;

// A step that may or may not have work to do; call starts it and its future completes when done
// (an AsyncCallable that throws nothing).
public interface ConditionalTask extends AsyncCallable {
    ListenableFuture call();
}
