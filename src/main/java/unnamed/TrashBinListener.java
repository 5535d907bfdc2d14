package unnamed;

// An entry point of the view component for the trash viewer's action bar (a presenter factory or an inject hook, which is empty).
public interface TrashBinListener {
    Object createTrashOneUpActionsPresenter();
}
