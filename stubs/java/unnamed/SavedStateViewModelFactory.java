// Stand-in for androidx SavedStateViewModelFactory: makes view models for a fragment, passing the application when a model takes it.
package unnamed;

import android.app.Application;
import android.os.Bundle;

public class SavedStateViewModelFactory implements ViewModelFactory {
    public final Application application;
    public final Object owner;
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public Object provideFor(Class cls) {
        try {
            if (application != null) {
                try {
                    return cls.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    // no application constructor: use the plain one
                }
            }
            return cls.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
