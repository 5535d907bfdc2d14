package unnamed;

// What a file save starts from: the lazily made output sink.
public final class FileOutputContext {
    public final Object provider;

    public FileOutputContext(LazyValue provider) {
        this.provider = provider;
    }
}
