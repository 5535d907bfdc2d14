package unnamed;

/**
 * Keeps a record only if it passes both switches of the shared state: with skipHidden set, only
 * hidden records pass, and with requireGranted set, only granted ones pass.
 */
public final class AppFilter implements ItemPredicate {
  public final TopAppsState granter;

  public AppFilter(TopAppsState granter) {
    this.granter = granter;
  }

  @Override
  public final boolean test(Object object) {
    PendingRecord entry = (PendingRecord) object;

    if (granter.skipHidden && !entry.hidden) {
      return false;
    }

    return !granter.requireGranted || entry.granted;
  }
}
