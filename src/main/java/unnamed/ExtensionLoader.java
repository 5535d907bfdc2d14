package unnamed;

// Loads the data behind one message extension value; SKIPPED marks a value it leaves out.
public interface ExtensionLoader {
    ListenableFuture SKIPPED = Futures.immediateFuture(null);

    ListenableFuture load(ExtensionValue value);
}
