package unnamed;

// ImageWriteProducer: the image write step of the save graph; it joins its inputs (see JoinProducer).
public final class ImageWriteProducer extends JoinProducer {
    public ImageWriteProducer(Provider executor, Provider monitor, Provider imageExport, Provider imageWrite, Provider context, Provider uriResolver, Provider optional, Provider iso) {
        super(ImageWriteProducer.class, executor, monitor, imageExport, imageWrite, context, uriResolver, optional, iso);
    }
}
