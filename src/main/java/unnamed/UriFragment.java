package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

// Shows an item opened by URI from another app: the edited version when there is one, else the
// original.
public final class UriFragment extends Fragment {
    public UriPayload payload() {
        Bundle args = getArguments();
        if (args == null) {
            return UriPayload.DEFAULT_INSTANCE;
        }
        return (UriPayload) ProtoBundles.getProto(args, FragmentArgs.KEY, UriPayload.DEFAULT_INSTANCE, null);
    }

    // The URI to show, or null when the payload has none.
    public Uri shownUri() {
        UriPayload p = payload();
        if ((p.bitField0_ & 2) != 0) {
            return Uri.parse(p.newUri);
        }
        if ((p.bitField0_ & 1) != 0) {
            return Uri.parse(p.oldUri);
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Uri uri = shownUri();
        if (uri != null) {
            image.setImageURI(uri);
        }
        return image;
    }
}
