/*
 * Maps a MediaVolume to the content Uri for a media category and bucket on that volume, usable
 * anywhere a java.util.function.Function is expected.
 */
package unnamed;

import android.net.Uri;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DerivedUriFunction implements Function {
    public final MediaCategory baseType;
    public final long offset;

    public DerivedUriFunction(MediaCategory baseType, long offset) {
        this.baseType = baseType;
        this.offset = offset;
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object provider) {
        MediaCategory baseType = this.baseType;
        long baseBucket = offset;
        MediaVolume label = (MediaVolume) provider;
        String category = MediaUris.contentUriString(baseType, baseBucket);
        String dynamicPart = label.getVolumeName();
        // Only the first "external" in the built string is swapped for the volume name; if the
        // string held "external" twice, the later one would stay.
        String updatedCategory = category.replaceFirst("external", dynamicPart);

        return Uri.parse(updatedCategory);
    }

}
