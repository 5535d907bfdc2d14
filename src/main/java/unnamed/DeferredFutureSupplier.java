/*
 * Builds, on each call to a(), an AsyncResult around a future chosen by kind, with payload cast to
 * the type that kind expects. Kind 0 loads trash media sorted by the peer's settings, kind 1 wraps
 * a value that is already known, kind 2 extracts metadata from a Uri, kind 3 wraps a given future
 * unchanged, and kind 4 joins a feature check with a database query. Nothing is cached, so each
 * call starts new work.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

public final class DeferredFutureSupplier       implements DataSourceSupplier         {
      /**
       * Selects the branch in a(). It must match the runtime type of payload, or the cast in that
       * branch throws ClassCastException.
       */
      private final int kind;
      public final Object payload;

  public DeferredFutureSupplier(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final AsyncResult a() {
    ListenableFuture future;
    switch (this.kind) {
    case 0: {
      TrashOneUpPeer trashOneUpPeer = (TrashOneUpPeer) payload;
      TrashSortSettings settings = trashOneUpPeer.settings;
      MediaFilter sort = settings.sort;
      // Unset settings fall back to defaults: a null sort becomes MediaFilter.DEFAULT_INSTANCE,
      // and a sortMethod number that forNumber does not recognize (it returns null) becomes
      // SortMethod.DEFAULT_SORT_METHOD.
      MediaFilter sortOrDefault = sort == null ? MediaFilter.DEFAULT_INSTANCE : sort;
      SortMethod sortMethod = SortMethod.forNumber(settings.sortMethod);
      SortMethod method =
          sortMethod == null
              ? SortMethod.DEFAULT_SORT_METHOD
              : sortMethod;
      SortFoldersModel repository = trashOneUpPeer.repository;
      ListenableFuture foldersFuture =
          GuavaStatics.ck(
              repository.loadMedia(sortOrDefault),
              new QueryResultMapper(method, 5),
              (Executor) repository.executor);
      return new AsyncResult(foldersFuture);
    }
    case 1:
      future = Futures.G(((ValueHolder) payload).value);
      return new AsyncResult(future);
    case 2:
      future = MetadataExtractor.extract((Uri) payload);
      return new AsyncResult(future);
    case 3: {
      String[] columns = MetadataExtractor.COLUMNS;
      return new AsyncResult(
          ((ListenableFuture) payload));
    }
    case 4: {
      MediaLoader loader = (MediaLoader) payload;
      ListenableFuture applicableFuture =
          loader.featureFlags.isEnabled()
              ? GuavaStatics.ck(
                  ((DataStore) loader.storeRef.store).a(),
                  new ResultTransform(20),
                  DirectExecutor.INSTANCE)
              : Futures.G(Boolean.valueOf(true));
      Object resources = loader.resourceHub;
      SqlHelper query = new SqlHelper((int[]) null);
      query.appendSql("");
      query.appendSql(" FROM pt");
      query.appendSql(" JOIN ft");
      query.appendSql("");
      query.appendSql(" INNER JOIN mt");
      query.appendSql("");
      // addLongArg is called right after this placeholder so that the bound argument lines up with
      // its "?".
      query.appendSql(" AND mt.am = ? ");
      query.addLongArg((long) MediaStatus.ACTIVE.code);
      query.appendSql(" WHERE pt.e IS NOT NULL ");
      query.appendSql(" GROUP BY ft.h");
      // Only groups whose fc is at least 3 are kept, sorted by fc and then pt.a, both descending.
      query.appendSql(" HAVING fc >= 3");
      query.appendSql(" ORDER BY fc DESC, pt.a DESC ");
      SqlHelper sql = query.toQuery();
      ErrorMapper errorMapper = new ErrorMapper(15);
      ListenableFuture topAlbumFuture =
          ((RegionDecoderPool) ((ResourceHub) resources).delegate)
              .queryOne(sql, errorMapper);
      // The continuation is given both source futures so it can read each result once both have
      // finished.
      ListenableFuture finalFuture =
          GuavaStatics.cI(applicableFuture, topAlbumFuture)
              .L(new UriResolveTask(payload, (Object) applicableFuture, (Object) topAlbumFuture, 5, (byte[]) null),
                  DirectExecutor.INSTANCE);
      return new AsyncResult(finalFuture);
    }
    default:
      // Any kind other than 0 through 4 reads the backup status through storeRef and maps it with
      // ResultTransform(10).
      future = GuavaStatics.ck(((StoreRef) ((BackupStatusSource) payload).storeRef).read(), new ResultTransform(10), DirectExecutor.INSTANCE);
      return new AsyncResult(future);
    }
  }
}
