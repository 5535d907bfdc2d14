/*
 * Holds one volume row's radio button, title, subtitle and icon, found by id in a
 * SingleVolumeChooserView, and routes clicks on the row through a ClickListener built with the
 * interaction logger. volume stays empty until bindView sets it. updateSelection checks the radio
 * when the bound key's displayName equals the id passed in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.apps.photosgo.foldermanagement.creation.SingleVolumeChooserView;

import j$.util.Optional;

public final class VolumeViewHolder implements VolumeListener {
    public final RadioButton radioButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final VolumeSelectionGroup group;
    public Optional volume;

    public VolumeViewHolder(SingleVolumeChooserView view, VolumeSelectionGroup group, EventCoordinator interactionLogger) {
        this.radioButton = (RadioButton) view.findViewById(2131362100);
        View title = view.findViewById(2131362103);
        this.titleView = (TextView) title;
        View subtitle = view.findViewById(2131362104);
        this.subtitleView = (TextView) subtitle;
        View icon = view.findViewById(2131362101);
        this.iconView = (ImageView) icon;
        this.group = group;
        this.volume = Optional.empty();
        view.setOnClickListener(new ClickListener(interactionLogger, 96, "volume clicked", new ClickHandler(this, view, 7)));
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Only the radio button is toggled, and the row's click listener stays attached.
        this.radioButton.setEnabled(enabled);
    }

    public final void updateSelection(String selectedId) {
        // An unbound holder keeps whatever check state it already had.
        if (this.volume.isEmpty()) {
            return;
        }
        this.radioButton.setChecked(((FileOperationKey) this.volume.get()).displayName.equals(selectedId));
    }
}
