package unnamed;

// Something that prepares media work once, before it is first used.
public interface MediaInitializer {
    void initialize();
}
