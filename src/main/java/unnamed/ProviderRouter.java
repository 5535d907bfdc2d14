/*
 * Routes view-model creation between two factories by class: classes found in the bindings map go
 * to a ScopedFactory built from the DataHolder, every other class goes to the delegate.
 */
package unnamed;

import java.util.Map;

/** A {@link ViewModelFactory} that can intercept calls to other factories */
public final class ProviderRouter implements ViewModelFactory {
  public static final ExtrasKey EXTRAS_KEY = new ExtrasKey();
  private final Map bindings;
  private final ViewModelFactory delegate;
  private final ViewModelFactory scopedDelegate;

  public ProviderRouter(Map map, ViewModelFactory viewModelFactory, DataHolder
  dataHolder) {
    this.bindings = map;
    this.delegate = viewModelFactory;
    this.scopedDelegate = new ScopedFactory(dataHolder, 0);
  }

  @Override
  public final BaseState provideFor(Class cls) {
    // A bound class cannot be created without extras, so this path answers it with
    // FactoryDefaults.unsupported().
    return this.bindings.containsKey(cls) ? FactoryDefaults.unsupported() : (BaseState) this.delegate.provideFor(cls);
  }

  @Override
  public final BaseState provideScoped(Class cls, FactoryExtras extras) {
    return (BaseState) (this.bindings.containsKey(cls) ? this.scopedDelegate.provideScoped(cls, extras) : this.delegate.provideScoped(cls, extras));
  }

  @Override
  public final BaseState provideWithScope(Object
  modelClass, FactoryExtras extras) {
    // Hands this router to FactoryDefaults.createFromClass, so the result goes through the routing
    // above.
    return FactoryDefaults.createFromClass(this, modelClass, extras);
  }
}
