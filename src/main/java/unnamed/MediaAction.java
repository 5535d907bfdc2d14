package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

// App enum: what a special-type provider offers for an item, by the configuration name it declares.
// The ordinal is what DialogConfig.actionType stores.
public enum MediaAction {
    BADGE("badge"),
    EDIT("edit"),
    INTERACT("interact"),
    LAUNCH("launch");

    // version 1 providers can declare only these; later versions all of them
    public static final Set<String> v1Types = new HashSet<>(Arrays.asList("edit", "interact", "launch"));
    public static final Set<String> v2Types = new HashSet<>(Arrays.asList("badge", "edit", "interact", "launch"));

    public final String configurationName;

    MediaAction(String configurationName) {
        this.configurationName = configurationName;
    }
}
