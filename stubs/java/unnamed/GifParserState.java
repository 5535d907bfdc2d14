// Stand-in for the GIF decoder's GifHeaderParser: the buffer being parsed, its current block and the header found.
package unnamed;

public class GifParserState {
    public static final int MAX_BLOCK_SIZE = 256;

    public Object buffer;
    public Object block = new byte[MAX_BLOCK_SIZE];
    public GifHeaderInfo header;
    public int blockSize;
}
