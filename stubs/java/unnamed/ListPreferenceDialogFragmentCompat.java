// Stand-in for androidx ListPreferenceDialogFragmentCompat: the dialog of a list preference; af is the entry picked.
package unnamed;

public abstract class ListPreferenceDialogFragmentCompat extends PreferenceDialogFragmentCompat {
    public int af = -1;
}
