// Stand-in for androidx PreferenceManager: the context preferences are made in, the screens it creates, and the preferences XML it inflates.
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import java.util.ArrayDeque;
import java.util.Deque;
import org.xmlpull.v1.XmlPullParser;

/**
 * Keeps only the context: unlike androidx, it attaches neither the screens it creates nor the ones
 * it inflates to the manager.
 */
public class PreferenceManager {
    public final Context a;

    public PreferenceManager(Context context) {
        this.a = context;
    }

    // createPreferenceScreen
    public PreferenceScreen e(Context context) {
        return new PreferenceScreen(context);
    }

    // inflateFromResource: the preferences of the XML go into root (or a new screen when null).
    // A tag is a class name; bare names are androidx.preference classes.
    public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen root) {
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            Deque<PreferenceGroup> groups = new ArrayDeque<>();
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    if (groups.isEmpty()) {
                        PreferenceScreen screen = root != null ? root : new PreferenceScreen(context, attrs);
                        if (root == null) {
                            root = screen;
                        }
                        groups.push(screen);
                        continue;
                    }
                    String name = parser.getName();
                    // Every tag, intent and extra included, is loaded as a preference class, so
                    // those two fail here, where androidx attaches them to the preference.
                    String className = name.indexOf('.') < 0 ? "androidx.preference." + name : name;
                    Preference preference = (Preference) Class.forName(className)
                            .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                    groups.peek().addPreference(preference);
                    groups.push(preference instanceof PreferenceGroup ? (PreferenceGroup) preference : new PreferenceGroup(context));
                } else if (type == XmlPullParser.END_TAG) {
                    groups.pop();
                }
            }
            return root;
        } catch (Exception e) {
            // Androidx reports a failed inflation as an InflateException, not an
            // IllegalStateException.
            throw new IllegalStateException("Could not inflate the preferences " + Integer.toHexString(resId), e);
        }
    }
}
