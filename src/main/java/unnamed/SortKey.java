package unnamed;

import java.util.function.Function;

// The sort keys of the folder list, by kind: 11 last modified, 12 and 13 the name, 14 the size.
@SuppressWarnings("rawtypes")
public final class SortKey implements Function {
    private final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        FolderKey folder = (FolderKey) item;
        switch (kind) {
            case 11:
                return folder.timestamp;
            case 12:
            case 13:
                return folder.name;
            case 14:
                return folder.size;
            default:
                throw new IllegalStateException("SortKey kind " + kind + " names no key");
        }
    }
}
