package unnamed;

// dup: the image export step of the save graph; it joins its inputs (see JoinProducer).
public final class dup extends JoinProducer {
    public dup(Provider executor, Provider monitor, Provider sql, Provider extras, Provider image, Provider editType, Provider fkz, Provider mediaUtils, Provider utils, Provider iso) {
        super(dup.class, executor, monitor, sql, extras, image, editType, fkz, mediaUtils, utils, iso);
    }
}
