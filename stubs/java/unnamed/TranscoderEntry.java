// Stand-in for the image loader's transcoder registry entry: transcodes from one resource class to another.
package unnamed;

public final class TranscoderEntry {
    public final Object source;
    public final Object target;
    public final Object transcoder;

    public TranscoderEntry(Object source, Object target, Object transcoder, byte[] marker) {
        this.source = source;
        this.target = target;
        this.transcoder = transcoder;
    }

    public boolean handles(Class<?> from, Class<?> to) {
        return ((Class<?>) source).isAssignableFrom(from) && to.isAssignableFrom((Class<?>) target);
    }
}
