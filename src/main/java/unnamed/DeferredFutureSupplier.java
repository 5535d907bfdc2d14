package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

public final class DeferredFutureSupplier       implements iig         {
      private final int kind;
      public final Object payload;

  public DeferredFutureSupplier(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final iiq a() {
    ijx future;
    switch (this.kind) {
    case 0: {
      TrashOneUpPeer trashOneUpPeer = (TrashOneUpPeer) payload;
      TrashSortSettings settings = trashOneUpPeer.settings;
      SortSpec sort = settings.sort;
      SortSpec sortOrDefault = sort == null ? SortSpec.DEFAULT_INSTANCE : sort;
      SortMethod sortMethod = SortMethod.fromNumber(settings.sortMethod);
      SortMethod method =
          sortMethod == null
              ? SortMethod.DEFAULT_SORT_METHOD
              : sortMethod;
      SortFoldersModel repository = trashOneUpPeer.repository;
      ijx foldersFuture =
          idm.ck(
              repository.loadMedia(sortOrDefault),
              new QueryResultMapper(method, 5),
              (Executor) repository.executor);
      return new iiq(foldersFuture);
    }
    case 1:
      future = iei.G(((ValueHolder) payload).value);
      return new iiq(future);
    case 2:
      future = MetadataExtractor.extract((Uri) payload);
      return new iiq(future);
    case 3: {
      String[] columns = MetadataExtractor.COLUMNS;
      return new iiq(
          ((ijx) payload));
    }
    case 4: {
      MediaLoader loader = (MediaLoader) payload;
      ijx applicableFuture =
          ((BuildTypeFlags) loader.featureFlags).isEnabled()
              ? idm.ck(
                  ((gks) ((StoreRef) loader.storeRef).store).a(),
                  new ResultTransform(20),
                  iiw.INSTANCE)
              : iei.G(Boolean.valueOf(true));
      Object resources = loader.resourceHub;
      SqlHelper query = new SqlHelper((int[]) null);
      query.append("");
      query.append(" FROM pt");
      query.append(" JOIN ft");
      query.append("");
      query.append(" INNER JOIN mt");
      query.append("");
      query.append(" AND mt.am = ? ");
      query.bindLong((long) MediaStatus.ACTIVE.number);
      query.append(" WHERE pt.e IS NOT NULL ");
      query.append(" GROUP BY ft.h");
      query.append(" HAVING fc >= 3");
      query.append(" ORDER BY fc DESC, pt.a DESC ");
      SqlHelper sql = query.build();
      ErrorMapper errorMapper = new ErrorMapper(15);
      ijq topAlbumFuture =
          ((RegionDecoderPool) ((ResourceHub) resources).delegate)
              .queryOne(sql, errorMapper);
      ijx finalFuture =
          idm.cI(applicableFuture, topAlbumFuture)
              .L(new UriResolveTask(payload, (Object) applicableFuture, (Object) topAlbumFuture, 5, (byte[]) null),
                  iiw.INSTANCE);
      return new iiq(finalFuture);
    }
    default:
      future = idm.ck(((StoreRef) ((BackupStatusSource) payload).storeRef).read(), new ResultTransform(10), iiw.INSTANCE);
      return new iiq(future);
    }
  }
}
