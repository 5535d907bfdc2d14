// Stand-in for androidx PreferenceDialogFragmentCompat: the dialog of a preference; aj is the button that closed it.
package unnamed;

public abstract class PreferenceDialogFragmentCompat extends HostFragmentBase {
    // DialogInterface.BUTTON_POSITIVE (-1) when confirmed, BUTTON_NEGATIVE (-2) otherwise.
    public int aj = -2;
}
