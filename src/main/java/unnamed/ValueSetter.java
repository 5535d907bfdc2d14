/*
 * A Consumer whose variant picks what accept does with each value. Variants 0 and 2 to 5 put a
 * Double, String, Long, 0-or-1 Integer or Integer into a ContentValues target under key. Variant 1
 * maps the key held in an Optional to a one-element list in an IndexOrderedMap. Variants 6 and 7
 * hand key and the target's payload to a Visitor, and any other value passes target and key to a
 * VisitHandler.
 */
package unnamed;

import android.content.ContentValues;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ValueSetter implements Consumer {
    private final int variant;
    public final Object target;
    public final Object key;

    public ValueSetter(ContentValues target, int variant) {
        this.variant = variant;
        this.target = target;
        this.key = "";
    }

    /**
     * The byte array is ignored, so this behaves like the two-argument constructor.
     */
    public ValueSetter(ContentValues target, int variant, byte[] unused) {
        this.variant = variant;
        this.target = target;
        this.key = "";
    }

    public ValueSetter(Object target, Object key, int variant) {
        this.variant = variant;
        this.target = target;
        this.key = key;
    }

    public final Consumer andThen(Consumer after) {
        // Delegates to the desugared default, so this accept runs first and then after.
        return Consumer$_CC.$default$andThen(this, after);
    }

    @Override
    public final void accept(Object obj) {
        // A value or target of the wrong type for the variant fails with ClassCastException.
        switch (this.variant) {
            case 0: {
                Double value = (Double) obj;
                ((ContentValues) target).put((String) key, value);
                return;
            }
            case 1: {
                String[] values = {(String) obj};
                // get fails when the Optional is empty, before anything is put.
                Object mapKey = ((Optional) key).get();
                ArrayList list = Checks.newArrayList(values);
                ((IndexOrderedMap) target).put(mapKey, list);
                return;
            }
            case 2: {
                String value = (String) obj;
                ((ContentValues) target).put((String) key, value);
                return;
            }
            case 3: {
                Long value = (Long) obj;
                ((ContentValues) target).put((String) key, value);
                return;
            }
            case 4: {
                // Booleans are stored as 1 or 0.
                Integer value = ((Boolean) obj).booleanValue() ? 1 : 0;
                ((ContentValues) target).put((String) key, value);
                return;
            }
            case 5: {
                Integer value = (Integer) obj;
                ((ContentValues) target).put((String) key, value);
                return;
            }
            case 6: {
                ((Visitor) obj).visit((VisitKey) key, ((VisitSource) target).payload);
                return;
            }
            case 7: {
                ((Visitor) obj).visit((VisitKey) key, ((VisitSource) target).payload);
                return;
            }
            default: {
                VisitHandler handler = (VisitHandler) obj;
                handler.handle((EventSource) target, (VisitKey) key);
                return;
            }
        }
    }
}
