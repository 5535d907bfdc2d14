// Stand-in for androidx SeekBarPreference: an integer setting chosen with a seek bar.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarPreference extends Preference {
    public int a;          // value
    public int b;          // minimum
    public boolean c;      // the user is dragging
    public boolean f;      // store while dragging, not only on release

    public SeekBarPreference(Context context) {
        this(context, null);
    }

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = getPersistedInt(0);
    }

    public void setValue(int value) {
        value = Math.max(b, value);
        if (value != a) {
            a = value;
            l(value);
            persistInt(value);
        }
    }

    // Takes the seek bar's position as the new value, unless the change listener refuses it.
    public void k(SeekBar seekBar) {
        int value = seekBar.getProgress() + b;
        if (value != a) {
            if (callChangeListener(value)) {
                setValue(value);
            } else {
                seekBar.setProgress(a - b);
                l(a);
            }
        }
    }

    // Shows a value (while dragging, or once stored) as the summary.
    public void l(int value) {
        setSummary(String.valueOf(value));
    }
}
