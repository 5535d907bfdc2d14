package unnamed;

// A registered loader of one model class: whether it can load the given model.
public interface ModelHandler {
    boolean handles(Object model);
}
