package unnamed;

import android.widget.RadioButton;

import j$.util.Optional;

// One storage volume offered for a new folder: its radio button and the volume it stands for
// (empty while unknown).
public final class VolumeDetails {
    public final RadioButton radioButton;
    public Optional volume = Optional.empty();

    public VolumeDetails(RadioButton radioButton) {
        this.radioButton = radioButton;
    }

    // Shows the volume and enables its button; without a volume the button is disabled.
    public void bind(Optional volume, CharSequence label) {
        this.volume = volume;
        radioButton.setText(label);
        radioButton.setEnabled(volume.isPresent());
    }
}
