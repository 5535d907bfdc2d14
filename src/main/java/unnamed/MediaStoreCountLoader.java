/*
 * Runs one metadata query once its single input is ready. collectInputs supplies a pair, and
 * execute sends the query built from FileUtil.newQuery(1) to the database held in the pair's
 * second slot, mapping the rows with MetadataResultMapper(13).
 */
package unnamed;

import android.net.Uri;

public final class MediaStoreCountLoader extends ProducerNode {
    private final Provider dataProvider;

    public MediaStoreCountLoader(Provider executor, Provider context, Provider dataProvider) {
        super(context, new TransformKey(MediaStoreCountLoader.class), executor);
        this.dataProvider = ProviderUtils.cached(dataProvider);
    }

    @Override
    public final ListenableFuture execute(Object obj) {
        FileUtil mediaStoreCountLoader = (FileUtil) obj;
        Uri uri = SizeBuckets.freeableSpaceUri;
        Object first = mediaStoreCountLoader.first;
        return ((RegionDecoderPool) mediaStoreCountLoader.second).query(FileUtil.newQuery(1).build(), new MetadataResultMapper(13));
    }


    @Override
    protected final ListenableFuture collectInputs() {
        return dataProvider.future();
    }
}
