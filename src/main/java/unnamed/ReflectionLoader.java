package unnamed;

public final class ReflectionLoader {
    public static final int VERSION;

    static {
        VERSION = 0;
        // Instantiates an optional class by reflection; any failure is ignored.
        try {
            Class<?> clazz = Class.forName("");
            clazz.getClass();
            Object component = clazz.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {}
    }
}
