package unnamed;

// An entry point of the view component for the info view: builds its model.
public interface ComponentHolder2 {
    SortFoldersModel getComponent();
}
