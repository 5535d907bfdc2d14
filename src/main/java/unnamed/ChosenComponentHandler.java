package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

/**
 * Reacts to the intent sent after a target is picked in the system chooser. It reads the chosen
 * component, asks the store to load data for it, and chains that future through the data source on
 * the scheduled executor.
 */
public final class ChosenComponentHandler implements IntentHandler {
  private final SortFoldersModel store;
  private final ResourceHub dataSource;
  private final ListeningScheduledExecutorService executor;

  public ChosenComponentHandler(SortFoldersModel store, ResourceHub dataSource, ListeningScheduledExecutorService executor) {
    this.store = store;
    this.dataSource = dataSource;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture handle(Intent intent) {
    Bundle extras = intent.getExtras();
    // Neither the extras bundle nor the component is checked for null, so either one missing ends
    // in a NullPointerException.
    ComponentName componentName = (ComponentName) extras.get("android.intent.extra.CHOSEN_COMPONENT");

    String packageName = componentName.getClassName();
    String componentId = componentName.getPackageName();
    ListenableFuture result = store.loadChosenComponent(packageName, componentId);

    ListeningScheduledExecutorService executor = this.executor;
    return dataSource.chain(result, executor);
  }
}
