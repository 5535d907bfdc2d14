// Stand-in for protobuf's UnsafeUtil: makes an instance of a class without running any of its constructors.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class UnsafeAccess {
    private static final Object UNSAFE;
    private static final Method ALLOCATE;

    static {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = field.get(null);
            ALLOCATE = unsafeClass.getMethod("allocateInstance", Class.class);
        } catch (ReflectiveOperationException e) {
            // Without sun.misc.Unsafe this stub fails to load, whereas protobuf's UnsafeUtil loads
            // and treats Unsafe as absent.
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }

    public static Object allocateInstance(Class<?> type) {
        try {
            return ALLOCATE.invoke(UNSAFE, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
