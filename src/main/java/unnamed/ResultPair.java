/*
 * A UiEvent pairing a DialogState with a ToolbarNavigationCallback, both held in final fields set
 * at construction.
 */
package unnamed;

public final class ResultPair implements UiEvent {
  public final DialogState dialogState;
  public final ToolbarNavigationCallback options;
  public ResultPair(DialogState dialogState, ToolbarNavigationCallback options) {
    this.dialogState = dialogState;
    this.options = options;
  }
}
