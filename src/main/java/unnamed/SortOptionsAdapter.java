/*
 * A list adapter that shows sort options, each as text with a marker image. Views are recycled: on
 * first inflation a holder of the text and image views is stored in a view tag, and it is fetched
 * again on reuse. The option marked immersiveActive shows its marker and one text color; the
 * others hide the marker as INVISIBLE, which keeps its space, and use another color.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class SortOptionsAdapter extends BaseAdapter {
    private final BlobSet sortOptions;
    private final Resources resources;
    private final LayoutInflater inflater;

    public SortOptionsAdapter(LayoutInflater inflater, Resources resources, BlobSet sortOptions) {
        this.sortOptions = sortOptions;
        this.resources = resources;
        this.inflater = inflater;
    }

    @Override
    public final ImmersiveAudioState getItem(int position) {
        return (ImmersiveAudioState) sortOptions.get(position);
    }

    @Override
    public final int getCount() {
        // The count comes from DiscoveryConfigs.size, so sortOptions must be a DiscoveryConfigs or
        // this cast throws ClassCastException.
        return ((DiscoveryConfigs) sortOptions).size;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids are not stable if the option list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RegionDecoderPool holder;
        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(2131558619, parent, false);
            // The holder keeps the image as primary and the text as secondary.
            holder = new RegionDecoderPool((Object) (TextView) view.findViewById(2131362112), (Object) (ImageView) view.findViewById(2131361963), (char[]) null);
            view.setTag(2131362111, holder);
        } else {
            Object tag = view.getTag(2131362111);
            // A reused view without this tag throws NullPointerException here instead of failing
            // later.
            tag.getClass();
            holder = (RegionDecoderPool) tag;
        }
        ImmersiveAudioState item = getItem(position);
        Object handler = item.handler;
        TextView textView = (TextView) holder.secondary;
        textView.setText((CharSequence) handler);
        // The spoken description comes from spatializer, not from the visible text.
        textView.setContentDescription((CharSequence) item.spatializer);
        if (item.immersiveActive) {
            ((ImageView) holder.primary).setVisibility(View.VISIBLE);
            textView.setTextColor(this.resources.getColor(2131101341, null));
            return view;
        }
        ((ImageView) holder.primary).setVisibility(View.INVISIBLE);
        textView.setTextColor(this.resources.getColor(2131101342, null));
        return view;
    }
}
