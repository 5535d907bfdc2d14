package unnamed;

// Runs when the crop/edit parameters of a model change.
public interface CropAction {
    void run();
}
