package unnamed;

// The view component of the trash viewer's action bar; injects the bar view.
public interface TrashOneUpActionsViewInjector {
    void injectTrashOneUpActionsView();
}
