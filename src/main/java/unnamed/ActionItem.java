/*
 * Names the selection menu actions, each with its menu item id; MediaSelectionCallback switches on
 * ordinal, so constant order matters.
 */
package unnamed;

enum ActionItem {
    SELECT_ALL(2131362440),
    DELETE(2131362000),
    SHARE(2131362449),
    FAVOURITE(2131362074),
    REMOVE_FAVOURITE(2131362395),
    MOVE_TO(2131362241),
    COPY_TO(2131361985),
    PICKER_DONE(2131362358),
    RESTORE(2131362397),
    COLLAGE(2131361989);

    public final int resId;

    private ActionItem(int resId) {
        this.resId = resId;
    }
}
