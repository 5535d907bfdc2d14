// Stand-in for androidx Preference: one setting (key, title, summary) kept in the app's SharedPreferences.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import unnamed.OnPreferenceChangeListener;

public class Preference {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    protected final Context context;
    private String key;
    private CharSequence title;
    private CharSequence summary;
    private OnPreferenceChangeListener changeListener;
    private unnamed.OnPreferenceClickListener clickListener;
    private Runnable changeNotifier;
    PreferenceGroup parent;

    public Preference(Context context) {
        this(context, null);
    }

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            // Only android: attributes are read here, while androidx also accepts app: ones
            // through its styled attributes.
            key = attrs.getAttributeValue(ANDROID_NS, "key");
            title = text(attrs, "title");
            summary = text(attrs, "summary");
        }
    }

    private CharSequence text(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        return res != 0 ? context.getText(res) : attrs.getAttributeValue(ANDROID_NS, name);
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        // The title and summary setters never call notifyChanged here, unlike androidx, which does
        // so when the text changes.
        this.title = title;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        this.changeListener = listener;
    }

    public void setOnPreferenceClickListener(unnamed.OnPreferenceClickListener listener) {
        this.clickListener = listener;
    }

    // The adapter that shows this preference rebinds its row when it changes.
    public void setOnPreferenceChangeInternalListener(Runnable listener) {
        this.changeNotifier = listener;
    }

    protected void notifyChanged() {
        if (changeNotifier != null) {
            changeNotifier.run();
        }
    }

    // A tap on the preference's row: its own action (a switch flips), then the click listener.
    public void performClick() {
        // There is no enabled check here, while androidx ignores a tap on a disabled preference.
        onClick();
        if (clickListener != null) {
            clickListener.a(this);
        }
    }

    protected void onClick() {
    }

    // Asks the listener whether the new value may be stored.
    public boolean callChangeListener(Object newValue) {
        return changeListener == null || changeListener.onPreferenceChange(this, newValue);
    }

    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    protected void persistInt(int value) {
        // Only a null key stops storing here, while androidx also skips it when persistence is off
        // or no manager is attached.
        if (key != null) {
            getSharedPreferences().edit().putInt(key, value).apply();
        }
    }

    protected int getPersistedInt(int defaultValue) {
        return key == null ? defaultValue : getSharedPreferences().getInt(key, defaultValue);
    }

    // Instance state of this preference (and, for groups, of its children), kept under the key.
    public void t(Bundle container) {
        if (key != null) {
            Parcelable state = container.getParcelable(key);
            if (state instanceof Bundle) {
                onRestoreInstanceState((Bundle) state);
            }
        }
    }

    public void u(Bundle container) {
        if (key != null) {
            Bundle state = new Bundle();
            onSaveInstanceState(state);
            if (!state.isEmpty()) {
                container.putParcelable(key, state);
            }
        }
    }

    protected void onSaveInstanceState(Bundle state) {
    }

    protected void onRestoreInstanceState(Bundle state) {
    }
}
