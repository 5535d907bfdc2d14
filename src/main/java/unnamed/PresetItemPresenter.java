/*
 * Holds what one preset item's presenter is built with: the view, the host context, a region
 * decoder pool and a resource hub, each kept in a final field, with no logic of its own.
 */
package unnamed;

import com.google.android.apps.photosgo.editor.presets.PresetItemView;

// Presenter of one preset of the editor's preset row.
public final class PresetItemPresenter {
    public final PresetItemView view;
    public final HostContext context;
    public final RegionDecoderPool mediaRepository;
    public final ResourceHub eventHub;

    public PresetItemPresenter(PresetItemView view, HostContext context, RegionDecoderPool mediaRepository,
            ResourceHub eventHub) {
        this.view = view;
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.eventHub = eventHub;
    }
}
