/*
 * Holds mutable selection progress for an optional source, starting at position 0 with
 * selectedIndex -1 and all three flags false.
 */
package unnamed;

import j$.util.Optional;

public final class SelectionState {
  public final Optional source;
  public boolean selected;
  public int position;
  public boolean ready;
  public int selectedIndex;
  public boolean done;

  public SelectionState(Optional source) {
    this.source = source;
    position = 0;
    selectedIndex = -1;
    selected = false;
    ready = false;
    done = false;
  }
}
