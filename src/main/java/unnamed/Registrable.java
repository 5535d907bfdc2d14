package unnamed;

// A metric service that is told when it is registered.
public interface Registrable {
    void onRegister();
}
