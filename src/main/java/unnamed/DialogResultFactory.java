package unnamed;

// Makes a dialog fragment's result object (the callback registry or the result handler that its
// buttons report to), once per dialog, when the dialog is created. Dialog peers get it from their
// fragment's graph; the fragment that asks is passed in.
public interface DialogResultFactory<T> {
    T create(Fragment fragment);

    // The name the info dialog calls it by.
    default T forFragment(Fragment fragment) {
        return create(fragment);
    }
}
