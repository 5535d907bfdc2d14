package unnamed;

// Hands a builder to a callback that adds to it (a list builder of uris, a message builder of a snapshot).
public final class BuilderHolder {
    public final Object builder;
    public final Object target;
    public final int kind;

    public BuilderHolder(ImmutableListBuilder builder, int kind) {
        this.builder = builder;
        this.target = builder;
        this.kind = kind;
    }

    public BuilderHolder(MessageBuilder builder, int kind) {
        this.builder = builder;
        this.target = builder;
        this.kind = kind;
    }
}
