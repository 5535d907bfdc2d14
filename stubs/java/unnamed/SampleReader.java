// Stand-in for the media extractor's sample reader: reads one sample of an entry, gives the bytes read.
package unnamed;

public interface SampleReader {
    int read(MediaEntry entry, ReadConfig config, int flags);
}
