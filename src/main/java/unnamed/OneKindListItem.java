package unnamed;

import java.util.List;

// A ListItem of one kind that holds one value: its own accessor answers, the other kinds' accessors throw.
abstract class OneKindListItem extends ListItem {
    private final String label;
    private final Object value;

    OneKindListItem(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    final UnsupportedOperationException wrongKind() {
        return new UnsupportedOperationException(getType().toString());
    }

    @Override
    public List getItems() {
        throw wrongKind();
    }

    @Override
    public DateHeaderInfo getCategory() {
        throw wrongKind();
    }

    @Override
    public FooterType getFooter() {
        throw wrongKind();
    }

    @Override
    public Integer getIndex() {
        throw wrongKind();
    }

    @Override
    public MediaItem2 getItem() {
        throw wrongKind();
    }

    @Override
    public FooterType getTrailer() {
        throw wrongKind();
    }

    // Equal to an item of the same class holding an equal value.
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((OneKindListItem) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "ListItem{" + label + "=" + value + "}";
    }
}
