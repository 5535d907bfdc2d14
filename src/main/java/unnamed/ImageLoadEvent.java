package unnamed;

// App enum: what happened to an image load, logged by its code.
public enum ImageLoadEvent {
    ON_RESOURCE_READY(1),
    ON_LOAD_FAILED(2),
    ON_LOAD_CLEARED(3);

    public final int code;

    ImageLoadEvent(int code) {
        this.code = code;
    }
}
