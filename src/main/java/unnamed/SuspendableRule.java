/*
 * Pair of media items whose enabled state comes from an optional setting.
 */
package unnamed;

import j$.util.Optional;

public final class SuspendableRule extends PairedMediaItem {

    public SuspendableRule(MediaItem2 left, MediaItem2 right, DialogConfig dialogConfig) {
        super(left, right, dialogConfig);
    }

    @Override
    public final boolean isEnabled() {
        // Returns the setting's isEnabled() when the setting is present; with no setting the rule
        // counts as enabled.
        Optional setting = this.setting;
        return (true == setting.isPresent() ? j$.util.Optional.ofNullable(Boolean.valueOf(((EnabledState)setting.get()).isEnabled())) : setting).orElse(true);
    }
}
