// Stand-in for an obfuscated presenter of the library's inline units: built from a unit factory and its model.
package unnamed;

import java.util.function.Supplier;

public final class SimpleInlineUnitPresenter extends InlineUnitPresenter {
    private final Supplier<Object> unitFactory;
    private final PresenterModel model;

    public SimpleInlineUnitPresenter(Supplier<Object> unitFactory, PresenterModel model) {
        this.unitFactory = unitFactory;
        this.model = model;
    }

    // A new unit from the factory.
    public Object createUnit() {
        return unitFactory.get();
    }

    @Override
    public PresenterModel model() {
        return model;
    }
}
