package unnamed;

// A photo page's loaded image: the model of the full-size image (c) that goes into the zoomable
// view once the preview is shown.
public final class FullImageModel {
    public final Object c;

    public FullImageModel(Object fullModel) {
        this.c = fullModel;
    }
}
