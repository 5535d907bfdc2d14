// Stand-in for the media player library's TrackOutput.CryptoData: how an encrypted sample is encrypted.
package unnamed;

import java.util.Arrays;

public final class SampleCrypto {
    public final int cryptoMode;
    public final byte[] encryptionKey;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public SampleCrypto(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
        this.cryptoMode = cryptoMode;
        this.encryptionKey = encryptionKey;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SampleCrypto)) {
            return false;
        }
        SampleCrypto c = (SampleCrypto) o;
        return cryptoMode == c.cryptoMode && encryptedBlocks == c.encryptedBlocks
                && clearBlocks == c.clearBlocks && Arrays.equals(encryptionKey, c.encryptionKey);
    }

    @Override
    public int hashCode() {
        return ((cryptoMode * 31 + Arrays.hashCode(encryptionKey)) * 31 + encryptedBlocks) * 31 + clearBlocks;
    }
}
