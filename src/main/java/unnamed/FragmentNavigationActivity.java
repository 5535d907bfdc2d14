package unnamed;

// An activity peer that navigates between its screens with a fragment Navigator.
public interface FragmentNavigationActivity {
    Navigator navigator();

    // Obfuscated name of navigator().
    default Navigator d() {
        return navigator();
    }
}
