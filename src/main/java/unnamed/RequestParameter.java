package unnamed;

// The name of a request parameter.
public final class RequestParameter {
    public final String name;

    public RequestParameter(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
