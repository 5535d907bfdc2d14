/*
 * Binds volume rows. createView inflates a SingleVolumeChooserView. bindView registers that view's
 * VolumeViewHolder in its VolumeSelectionGroup and fills it from a FileOperationKey, and
 * unbindView reverses both steps. Group membership lets the group's setEnabled and refresh reach
 * the row, so each bind must be paired with an unbind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photosgo.foldermanagement.creation.SingleVolumeChooserView;

import j$.util.Optional;

final class SingleVolumeChooserBinder extends StableIdFunction {
    final LayoutInflater inflater;

    public SingleVolumeChooserBinder(LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }

    @Override
    public final View createView(ViewGroup parent) {
        // attachToRoot is false, so parent supplies only layout params and the caller adds the
        // view.
        SingleVolumeChooserView singleVolumeChooserView = (SingleVolumeChooserView) inflater.inflate(2131558617, parent, false);
        return singleVolumeChooserView;
    }

    @Override
    public final void bindView(View view, Object fileOperationKey){
        SingleVolumeChooserView singleVolumeChooserView = (SingleVolumeChooserView) view;
        FileOperationKey granularCurrentViewer = (FileOperationKey) fileOperationKey;
        VolumeViewHolder viewHolder = singleVolumeChooserView.y();
        VolumeSelectionGroup group = viewHolder.group;
        group.volumeViews.add(viewHolder);
        // The radio is unchecked first so a reused row never keeps the previous volume's check.
        // updateSelection then sets it from the group's resolved id, which works only because
        // volume is assigned just before.
        viewHolder.radioButton.setChecked(false);
        viewHolder.titleView.setText(granularCurrentViewer.displayName);
        viewHolder.subtitleView.setText(granularCurrentViewer.tag);
        viewHolder.iconView.setImageResource(granularCurrentViewer.kind);
        viewHolder.volume = Optional.of(granularCurrentViewer);
        viewHolder.updateSelection(group.resolveSelectedId());
    }

    @Override
    public final void unbindView(View view) {
        VolumeViewHolder viewHolder = ((SingleVolumeChooserView) view).y();
        // Leaving the group stops refresh and setEnabled from touching this row. The empty volume
        // makes later updateSelection calls no-ops.
        viewHolder.group.volumeViews.remove(viewHolder);
        viewHolder.titleView.setText(null);
        viewHolder.subtitleView.setText(null);
        viewHolder.iconView.setImageDrawable(null);
        viewHolder.volume = Optional.empty();
    }
}
