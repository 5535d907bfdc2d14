/*
 * Shows the presets area the first time its animation starts. onAnimationStart finds the preset
 * container, the preset list, the header and the progress bar in the host's view, and sets the
 * bar's alpha to zero. It shows or hides the list and header according to options.enabled; the
 * container is shown in both cases. It then fades the bar back in. The fragment's presetsShown
 * flag makes later starts do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.photosgo.editor.presets.PresetSelectionView;

public final class PresetFadeInListener extends AnimatorListenerAdapter {
    final PhotoEventHandler fragment;

    public PresetFadeInListener(PhotoEventHandler editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PhotoEventHandler editorFragment = this.fragment;
        if (!editorFragment.presetsShown) {
            View root = editorFragment.host.requireView();
            View findViewById = root.findViewById(R.id.preset_container);
            PresetSelectionView presetSelectionView = (PresetSelectionView) root.findViewById(R.id.loading_presets);
            View findViewById2 = root.findViewById(R.id.preset_header);
            View findViewById3 = root.findViewById(R.id.preset_progress_bar);
            // Alpha is set to zero before the visibility changes, so the bar starts hidden and the
            // animation below can fade it in.
            findViewById3.setAlpha(0.0f);
            // With options.enabled clear, only the container is shown, and the list and header are
            // removed from layout with GONE.
            if (this.fragment.options.enabled) {
                presetSelectionView.setVisibility(View.VISIBLE);
                findViewById2.setVisibility(View.VISIBLE);
                findViewById.setVisibility(View.VISIBLE);
            } else {
                presetSelectionView.setVisibility(View.GONE);
                findViewById2.setVisibility(View.GONE);
                findViewById.setVisibility(View.VISIBLE);
            }
            // The fade waits 500 ms and then takes 40 ms to raise alpha from 0 to 1.
            findViewById3.animate().alpha(1.0f).setStartDelay(500).setDuration(40).setInterpolator(new FastOutSlowInInterpolator()).start();
            this.fragment.presetsShown = true;
        }
    }
}
