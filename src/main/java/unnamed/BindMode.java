package unnamed;

// How a visual element is bound to its view: DEFAULT logs the element's impressions and clicks.
public enum BindMode {
    DEFAULT
}
