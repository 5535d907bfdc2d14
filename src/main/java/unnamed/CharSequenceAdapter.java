/*
 * Adapts a CharSequence array to list rows using layout i with the text in android.R.id.text1;
 * each row's id is its position, reported as stable.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

final class CharSequenceAdapter extends ArrayAdapter {
    public CharSequenceAdapter(Context context, int i, CharSequence[] charSequenceArr) {
        super(context, i, android.R.id.text1, charSequenceArr);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
    public final boolean hasStableIds() {
        return true;
    }
}
