package unnamed;

// LocaleAware: a type the code only declares and passes along; no caller uses a method of it.
public interface LocaleAware {
}
