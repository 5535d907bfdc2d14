package unnamed;

public final class EmptyTrimConfig implements ComponentArgs
{
	public EmptyTrimConfig(int parserExtension) {}

	public EmptyTrimConfig() {}
}
