package unnamed;

// Loads the binding key that is current for a binding (it may have changed since it was stored).
public interface BindingLoader {
    ListenableFuture load(BindingKey binding);
}
