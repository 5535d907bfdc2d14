// Stand-in for the image loader's BaseRequestOptions: size, signature, caching and transformations of a request.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRequestOptions implements Cloneable {
    public ObjectKey signature;
    public boolean skipMemoryCache;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.a;
    public float sizeMultiplier = 1f;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public List<BitmapTransformation> transformations = new ArrayList<>();

    // signature
    public BaseRequestOptions J(ObjectKey key) {
        signature = key;
        return this;
    }

    // skipMemoryCache
    public BaseRequestOptions y(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    // diskCacheStrategy
    public BaseRequestOptions v(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    // sizeMultiplier: decode at this share of the target size
    public BaseRequestOptions F(float multiplier) {
        if (multiplier < 0f || multiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        sizeMultiplier = multiplier;
        return this;
    }

    // apply: takes the settings the other options change
    public BaseRequestOptions F(BaseRequestOptions other) {
        if (other == null) {
            return this;
        }
        if (other.signature != null) {
            signature = other.signature;
        }
        // This can only turn skipping on; Glide's apply copies an explicitly set
        // skipMemoryCache(false) from the other options, but here false never clears it.
        skipMemoryCache |= other.skipMemoryCache;
        if (other.diskCacheStrategy != DiskCacheStrategy.a) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (other.sizeMultiplier != 1f) {
            sizeMultiplier = other.sizeMultiplier;
        }
        if (other.overrideWidth > 0) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        transformations.addAll(other.transformations);
        return this;
    }

    // transform
    public BaseRequestOptions L(BitmapTransformation transformation) {
        // Transformations pile up across calls here, while in Glide each transform call replaces
        // the previous one and several go together only through transforms.
        transformations.add(transformation);
        return this;
    }

    public BaseRequestOptions transform(BitmapTransformation transformation) {
        return L(transformation);
    }

    // Several transformations, applied in the given order.
    public BaseRequestOptions transformAll(BitmapTransformation... transformations) {
        for (BitmapTransformation transformation : transformations) {
            L(transformation);
        }
        return this;
    }

    // override: decode at exactly this size
    public BaseRequestOptions E(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    public BaseRequestOptions copy() {
        try {
            BaseRequestOptions copy = (BaseRequestOptions) super.clone();
            copy.transformations = new ArrayList<>(transformations);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
