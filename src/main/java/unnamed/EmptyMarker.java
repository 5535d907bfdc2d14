package unnamed;

public final class EmptyMarker implements ComponentArgs {
    public EmptyMarker() {
    }

    public EmptyMarker(int i) {
    }
}
