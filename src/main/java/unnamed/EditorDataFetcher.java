/*
 * Fetches editor data for one key from the owner's settings store and, at the same time, a
 * fallback value from the owner's value source. It resolves to the first present Optional, with
 * editor data preferred. getState reports on the futures kept by the most recent loadData call, so
 * before any load it reports PENDING.
 */
package unnamed;

import j$.time.Instant;
import j$.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class EditorDataFetcher implements VolumeDataSource {
  /**
   * Both futures are set only by loadData and stay null until it runs.
   */
  private ListenableFuture webFuture;
  final BackupStatusSource owner;
  private ListenableFuture editorDataFuture;
  private final String key;

  public EditorDataFetcher(BackupStatusSource owner, String key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public final AsyncResult getState() {
    SourceState syncState;
    try {
      ListenableFuture editorData = this.editorDataFuture;
      if (editorData != null && editorData.isDone()) {
        // Editor data wins when present; the web result is consulted only after that, and a
        // finished web result counts even when it is empty.
        Optional optional = (Optional) Futures.getDone(this.editorDataFuture);
        if (optional.isPresent()) {
          syncState = SourceState.of(optional, Instant.now());
        } else {
          ListenableFuture web = this.webFuture;
          if (web != null && web.isDone()) {
            syncState = SourceState.of((Optional) Futures.getDone(this.webFuture), Instant.now());
          } else {
            syncState = SourceState.PENDING;
          }
        }
      } else {
        syncState = SourceState.PENDING;
      }
    } catch(ExecutionException syncEx) {
      syncState = SourceState.of(Optional.empty(), Instant.now());
    }
    return new AsyncResult(Futures.immediateFuture(syncState));
  }

  @Override
  public final ListenableFuture loadData() {
    ListenableFuture futureOptional;
    // A null key skips the store and stands for no editor data.
    if(this.key == null) {
      futureOptional = Futures.immediateFuture(Optional.empty());
    } else {
      ListenableFuture future = ((EditorSettingsStore) this.owner.settingsStore).getEditorData(this.key);
      CursorResultMapper mapper = new CursorResultMapper(15);
      Executor executor = DirectExecutor.INSTANCE;

      futureOptional = Checks.transform(future, mapper, executor);
    }

    editorDataFuture = futureOptional;
    ListenableFuture webFuture = ((ValueSource) this.owner.valueSource).fetchValue();
    this.webFuture = webFuture;

    // Results are checked in list order. For example, empty editor data and a present web value
    // yield the web value; if neither is present, the result is an empty Optional.
    return Checks.allAsList(
            editorDataFuture,
            this.webFuture).transform(results -> ((java.util.List<Object>) results).stream().filter(o -> ((Optional) o).isPresent()).findFirst().orElse(Optional.empty()), DirectExecutor.INSTANCE);
  }

  @Override
  public final Object getKey() {
    return "editor_data";
  }
}
