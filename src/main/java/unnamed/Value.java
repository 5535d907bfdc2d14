package unnamed;

// One entry of the folders grid, of one of several kinds (typeOf): a device folder, a run of
// folders, a label. Each kind answers only the accessors that fit it.
public abstract class Value {
    public Value() {
    }

    public Value(int kind) {
    }

    public abstract int typeOf();

    // How many folders the entry stands for.
    public abstract int size();

    public abstract DeviceFolderRow element();

    public abstract String label();
}
