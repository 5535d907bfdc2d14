// Stand-in for the TS extractor's EsInfo: an elementary stream's type, language and descriptor bytes.
package unnamed;

public final class EsInfo {
    public final int streamType;
    public final String language;
    public final byte[] descriptorBytes;

    public EsInfo(int streamType, String language, byte[] descriptorBytes) {
        this.streamType = streamType;
        this.language = language;
        this.descriptorBytes = descriptorBytes;
    }
}
