package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** The annotated element can only be used on parameters. */
@Target(ElementType.PARAMETER)
public @interface ParameterTarget {}
