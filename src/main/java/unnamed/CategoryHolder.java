package unnamed;

public final class CategoryHolder implements ValueMarker {

    public final CategoryProto category;

    public CategoryHolder(CategoryProto category) {
        this.category = category;
    }
}
