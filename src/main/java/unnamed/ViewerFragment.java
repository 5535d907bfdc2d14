package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

// The auto-enhance screen of one photo (opened from the viewer): the photo of the media item
// passed in its arguments.
public final class ViewerFragment extends Fragment {

    // The media item, or the default instance when none was passed.
    public MediaItem2 media() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return MediaItem2.DEFAULT_INSTANCE;
        }
        return (MediaItem2) ProtoBundles.getProto(arguments, FragmentArgs.KEY, MediaItem2.DEFAULT_INSTANCE, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String uri = media().uri;
        if (!uri.isEmpty()) {
            image.setImageURI(Uri.parse(uri));
        }
        return image;
    }
}
