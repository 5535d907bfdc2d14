package unnamed;

// Image-loader model of a category's thumbnail: the category's filter and its cover media. The loader
// opens it by its text form, the cover's URI.
public final class FilterThumbnailModel {
    public final MediaFilter filter;
    // an optional size hint; null loads at the target's size
    public final Object size;
    public final MediaIdentifier cover;

    public FilterThumbnailModel(MediaFilter filter, Object size, MediaIdentifier cover) {
        this.filter = filter;
        this.size = size;
        this.cover = cover;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterThumbnailModel)) {
            return false;
        }
        FilterThumbnailModel other = (FilterThumbnailModel) o;
        return filter.equals(other.filter) && cover.equals(other.cover);
    }

    @Override
    public int hashCode() {
        return filter.hashCode() * 31 + cover.hashCode();
    }

    @Override
    public String toString() {
        return cover.uriString();
    }
}
