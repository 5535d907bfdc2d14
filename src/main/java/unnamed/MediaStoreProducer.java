package unnamed;

// MediaStoreProducer: the media store step of the save graph; it joins its inputs (see JoinProducer).
public final class MediaStoreProducer extends JoinProducer {
    public MediaStoreProducer(Provider executor, Provider monitor, Provider imageWrite, Provider filePath, Provider extras, Provider flag, Provider mediaRows) {
        super(MediaStoreProducer.class, executor, monitor, imageWrite, filePath, extras, flag, mediaRows);
    }
}
