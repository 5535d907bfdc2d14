package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

// The info sheet of the viewer: the details of the media item passed in its arguments.
public final class InfoSheetFragment extends Fragment {

    // The media item, or the default instance when none was passed.
    public MediaItem2 media() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return MediaItem2.DEFAULT_INSTANCE;
        }
        return (MediaItem2) ProtoBundles.getProto(arguments, FragmentArguments.KEY, MediaItem2.DEFAULT_INSTANCE, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView root = new ScrollView(inflater.getContext());
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(InfoSheetPresenter.detailsOf(inflater.getContext(), media()));
        return root;
    }
}
