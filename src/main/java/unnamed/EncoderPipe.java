package unnamed;

import android.view.Surface;
import java.io.Closeable;

// One codec of a transcoding chain with the object that moves data through it. Kind 3: an encoder
// fed through an input surface; its output is drained by a SampleQueue (sink), state is the codec.
// Kind 1: a decoder fed with samples by a CodecInputSink (sink); state holds its output drain
// state (a LifecycleState over the codec).
public final class EncoderPipe implements Closeable {
    public final int kind;
    public final Object surface;
    public final Object sink;
    public final Object state;
    private final CodecWrapper codec;

    public EncoderPipe(CodecWrapper codec, Surface surface, SqlHelper frameTimes, EncoderState machine, int kind) {
        this.kind = kind;
        this.codec = codec;
        this.surface = surface;
        this.sink = new SampleQueue(codec, frameTimes);
        this.state = codec;
    }

    public EncoderPipe(CodecWrapper codec, int kind, byte[] unused) {
        this.kind = kind;
        this.codec = codec;
        this.surface = null;
        this.sink = new CodecInputSink(codec);
        this.state = new LifecycleState(codec);
    }

    @Override
    public void close() {
        codec.close();
        if (surface instanceof Surface) {
            ((Surface) surface).release();
        }
    }
}
