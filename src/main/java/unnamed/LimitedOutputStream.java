/*
 * Wraps an OutputStream, counts the bytes passed through and refuses further writes once a
 * process-wide byte limit is exceeded or a shared interrupted flag is set. Each write first checks
 * both conditions, then forwards to the wrapped stream and adds to the count. Exceeding the limit
 * sets the flag, which also stops any other stream built with the same AtomicBoolean. close and
 * flush pass straight through without checks.
 */
package unnamed;

import j$.util.Optional;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LimitedOutputStream extends OutputStream
{
    private final OutputStream out;
    private final AtomicBoolean interrupted;
    /**
     * Bytes handed to the wrapped stream: 1 per single-byte write, the array length for a
     * whole-array write, and n2 for a ranged write.
     */
    private long written;
    /**
     * Static, so one limit applies to every instance; it starts as an empty Optional, meaning no
     * limit.
     */
    private final static AtomicReference limit;
    
    public LimitedOutputStream(final OutputStream out, final AtomicBoolean interrupted) {
        super();
        this.written = 0L;
        this.out = out;
        this.interrupted = interrupted;
    }
    
    private final void checkLimit() throws InterruptedIOException {
        // The check runs before the write against bytes already written, so the write that crosses
        // the limit still goes through: with a limit of 100 and 90 written, a 20-byte write
        // succeeds, giving 110, and the next write throws. Exactly 100 written still passes
        // because the test is strict.
        if (((Optional) LimitedOutputStream.limit.get()).isPresent() && this.written > (Long) ((Optional) LimitedOutputStream.limit.get()).get()) {
            this.interrupted.set(true);
        }
        if (this.interrupted.get()) {
            throw new InterruptedIOException("OutputStream was interrupted.");
        }
    }
    
    @Override
    public final void close() throws IOException {
        this.out.close();
    }
    
    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }
    
    @Override
    public final void write(final int n) throws IOException {
        this.checkLimit();
        this.out.write(n);
        this.written += 1L;
    }
    
    @Override
    public final void write(final byte[] array) throws IOException {
        this.checkLimit();
        this.out.write(array);
        this.written += array.length;
    }
    
    @Override
    public final void write(final byte[] array, final int n, final int n2) throws IOException {
        this.checkLimit();
        this.out.write(array, n, n2);
        this.written += n2;
    }
    
    static {
        limit = new AtomicReference(Optional.empty());
    }
}
