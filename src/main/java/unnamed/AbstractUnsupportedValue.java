package unnamed;

/**
 * Base {@link Value} whose accessors throw {@link UnsupportedOperationException} unless a
 * subclass overrides them.
 */
abstract class AbstractUnsupportedValue extends Value {
  public AbstractUnsupportedValue() {}

  @Override
  public int size() {
    throw new UnsupportedOperationException(JobTagUtil.describe(typeOf()));
  }

  @Override
  public DeviceFolderRow element() {
    throw new UnsupportedOperationException(JobTagUtil.describe(typeOf()));
  }

  @Override
  public String label() {
    throw new UnsupportedOperationException(JobTagUtil.describe(typeOf()));
  }

  public AbstractUnsupportedValue(int kind) {
    super(0);
  }
}
