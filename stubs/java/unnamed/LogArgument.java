// Stand-in for a log argument with its data classification.
package unnamed;

public final class LogArgument {
    public final Object classification;
    public final Object value;

    public LogArgument(Object classification, Object value) {
        this.classification = classification;
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
