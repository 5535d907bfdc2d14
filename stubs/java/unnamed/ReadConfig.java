// Stand-in for the media extractor's read options: how many bytes one read may take.
package unnamed;

public final class ReadConfig {
    public final int maxBytes;

    public ReadConfig(int maxBytes) {
        this.maxBytes = maxBytes;
    }
}
