package unnamed;

// Something that starts an animation with the settings it holds.
public interface AnimationTrigger {
    void start();
}
