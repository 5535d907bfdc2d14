package unnamed;

// Reads one sample of an entry; gives the bytes read.
public interface SampleReader {
    int read(MediaEntry entry, ReadConfig config, int flags);
}
