package unnamed;

import java.util.List;

// Builds the media table's id lists from trash items.
public final class dsj {
    private dsj() {
    }

    // The media table ids of the items, in order.
    public static MediaIdList f(List items) {
        MessageBuilder builder = MediaIdList.DEFAULT_INSTANCE.createBuilder();
        for (Object item : items) {
            builder.addLong(((TrashItem) item).mediaTableId);
        }
        return (MediaIdList) builder.build();
    }
}
