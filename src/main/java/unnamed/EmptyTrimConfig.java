/*
 * A UiEvent that carries no data; both constructors ignore their arguments and store nothing.
 */
package unnamed;

public final class EmptyTrimConfig implements UiEvent
{
	public EmptyTrimConfig(int parserExtension) {}

	public EmptyTrimConfig() {}
}
