package unnamed;

import java.util.function.Consumer;

// Applies the consumer to a builder of each MediaRecord and passes the rebuilt record to the pool.
public final class MediaItemMapper implements AsyncFunction {
  public final Consumer mapper;
  public final RegionDecoderPool builderFactory;

  public MediaItemMapper(RegionDecoderPool builderFactory, Consumer mapper) {
    this.builderFactory = builderFactory;
    this.mapper = mapper;
  }

  @Override
  public final ListenableFuture a(Object mediaRecordObj) {
    MediaRecord record = (MediaRecord) mediaRecordObj;
    SyncRecordBuilder builder = new SyncRecordBuilder(record);
    mapper.accept(builder);
    MediaRecord updatedEntity = builder.build();
    return builderFactory.recordOperation(updatedEntity);
  }
}
