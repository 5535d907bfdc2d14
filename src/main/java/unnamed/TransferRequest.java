package unnamed;

/**
 * The selection's items go to another folder: moved (true) or copied (false). The home screen
 * opens the folder picker for them.
 */
public final class TransferRequest extends MediaSelection2 {
    private final boolean move;
    private final ItemSet items;

    public TransferRequest(boolean move, ItemSet items) {
        this.move = move;
        this.items = items;
    }

    @Override
    public boolean isMultiSelect() {
        return move;
    }

    @Override
    public ItemSet getSelection() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransferRequest && ((TransferRequest) o).move == move && ((TransferRequest) o).items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode() * 2 + (move ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TransferRequest{move=" + move + ", items=" + items + "}";
    }
}
