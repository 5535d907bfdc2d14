/*
 * Builds the grid's arguments in two steps: first a MediaFilter whose kind is set to the
 * favourites constant, then PhotoGridFragmentArgs holding that built filter, which is passed to
 * PhotoGridFragment.newInstance.
 */
package unnamed;

// The favourites collection screen: a photo grid scoped to the media marked as favourites.
public final class DefaultViewFactory {
    private DefaultViewFactory() {
    }

    public static PhotoGridFragment create() {
        MessageBuilder filterBuilder = MediaFilter.DEFAULT_INSTANCE.newBuilder();
        // The field is written directly on builder.message, so the builder is made mutable first.
        if (!filterBuilder.message.isMutable()) {
            filterBuilder.makeMutable();
        }
        ((MediaFilter) filterBuilder.message).kind = QueryFactory.FAVOURITES_KIND;
        MessageBuilder builder = PhotoGridFragmentArgs.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        ((PhotoGridFragmentArgs) builder.message).filter = (MediaFilter) filterBuilder.build();
        return PhotoGridFragment.newInstance((PhotoGridFragmentArgs) builder.build());
    }
}
