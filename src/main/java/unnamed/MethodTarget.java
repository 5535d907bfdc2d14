package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * The annotated element can only be used on methods, not constructors.
 */
@Target(ElementType.METHOD)
public @interface MethodTarget {}
