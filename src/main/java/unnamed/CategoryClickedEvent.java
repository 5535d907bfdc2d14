package unnamed;

// Event: the user opened a category (a person in the people grid).
public final class CategoryClickedEvent implements UiEvent {
    public final PersonEntry category;

    public CategoryClickedEvent(PersonEntry category) {
        this.category = category;
    }
}
