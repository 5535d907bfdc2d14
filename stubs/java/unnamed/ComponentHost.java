// Stand-in for Hilt's generated-component holder: an activity, fragment or view that owns an injected component.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

// Implementers override one of the four component getters; the defaults lead to it (a cycle).
public interface ComponentHost {
    default Object generatedComponent() {
        return getComponent();
    }

    default Object getComponent() {
        return getGeneratedComponent();
    }

    default Object getGeneratedComponent() {
        return component();
    }

    default Object component() {
        return generatedComponent();
    }

    // The host's component manager: hosts override one of these names, the others lead to it (a cycle).
    default Object componentManager() {
        return getComponentManager();
    }

    default Object getComponentManager() {
        return getComponentHolder();
    }

    default Object getComponentHolder() {
        return getComponentDelegate();
    }

    default Object getComponentDelegate() {
        return getDelegate();
    }

    default Object getDelegate() {
        return componentManager();
    }

    // Helpers kept per host, one per class.
    default Registry getComponentRegistry() {
        return Registry.of(this);
    }

    final class Registry {
        private static final Map<Object, Registry> REGISTRIES = Collections.synchronizedMap(new WeakHashMap<>());

        private final Map<Class<?>, Object> entries = new HashMap<>();

        static Registry of(Object host) {
            synchronized (REGISTRIES) {
                Registry registry = REGISTRIES.get(host);
                if (registry == null) {
                    registry = new Registry();
                    REGISTRIES.put(host, registry);
                }
                return registry;
            }
        }

        public synchronized <T> T find(Class<T> type) {
            return type.cast(entries.get(type));
        }

        public synchronized <T> T get(Class<T> type) {
            T value = find(type);
            if (value == null) {
                throw new IllegalStateException("Nothing registered for " + type.getName());
            }
            return value;
        }

        // The same as get: the registered helper, or a failure when none is.
        public <T> T require(Class<T> type) {
            return get(type);
        }

        public synchronized <T> void put(Class<T> type, T value) {
            entries.put(type, value);
        }
    }
}
