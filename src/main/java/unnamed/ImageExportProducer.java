package unnamed;

// ImageExportProducer: the image export step of the save graph; it joins its inputs (see JoinProducer).
public final class ImageExportProducer extends JoinProducer {
    public ImageExportProducer(Provider executor, Provider monitor, Provider sql, Provider extras, Provider image, Provider editType, Provider fkz, Provider mediaUtils, Provider utils, Provider iso) {
        super(ImageExportProducer.class, executor, monitor, sql, extras, image, editType, fkz, mediaUtils, utils, iso);
    }
}
