// Stand-in for androidx preference's styleable of PreferenceFragmentCompat: layout, divider, divider height, divider after the last item.
package unnamed;

public final class PreferenceFragmentCompatStyleable {
    // Sorted platform attributes; footerDividersEnabled stands for "divider after the last item".
    public static final int[] h = {
            android.R.attr.layout,
            android.R.attr.divider,
            android.R.attr.dividerHeight,
            android.R.attr.footerDividersEnabled,
    };

    private PreferenceFragmentCompatStyleable() {
    }
}
