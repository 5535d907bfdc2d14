/*
 * A UiEvent with no data; the int constructor ignores its argument.
 */
package unnamed;

public final class EmptyValueMarker implements UiEvent {

  public EmptyValueMarker() {}

  public EmptyValueMarker(int i) {}
}
