// Stand-in for Dagger's ProducerToken: names the producer class a node of a producer graph runs.
package unnamed;

public final class TransformKey {
    private final Class<?> producerClass;

    public TransformKey(Class<?> producerClass) {
        this.producerClass = producerClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransformKey && ((TransformKey) o).producerClass == producerClass;
    }

    @Override
    public int hashCode() {
        return producerClass.hashCode();
    }

    @Override
    public String toString() {
        return producerClass.getCanonicalName();
    }
}
