// Stand-in for Play Services' feedback request: what the user reports (a category and the text).
package unnamed;

public final class FeedbackRequest {
    public final String category;
    public final String description;

    public FeedbackRequest(String category, String description) {
        this.category = category == null ? "" : category;
        this.description = description == null ? "" : description;
    }
}
