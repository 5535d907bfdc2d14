package unnamed;

// Writes its part of a snapshot into the snapshot's builder.
public interface FieldWriter {
    void writeTo(MessageBuilder setter);
}
