/*
 * A UI event that carries one category message in a final public field.
 */
package unnamed;

public final class CategoryHolder implements UiEvent {

    public final CategoryProto category;

    public CategoryHolder(CategoryProto category) {
        this.category = category;
    }
}
