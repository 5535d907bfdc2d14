/*
 * Builds ten MediaFilter messages, one for each built-in Filter$Category, and keeps them in a
 * static BlobSet. Each private method follows the same steps: take a builder from
 * MediaFilter.defaultInstance, make its instance writable, store the category's number in payload,
 * set kind to 2, then build. CategoryViewHolder.bind reads a filter back by checking kind == 2 and
 * passing payload to Filter$Category.forNumber, so the two fields have to be written together.
 */
package unnamed;

import com.google.android.apps.photosgo.media.Filter$Category;

/** Category filters, one for each built-in category. */
public final class CategoryFilters {

    /**
     * Built once when the class loads. Each entry is a MediaFilter with its category case set, in
     * the order listed here.
     */
    public static final BlobSet categoryFilters =
            BlobSet.of(
                    people(),
                    selfie(),
                    animalAndNature(),
                    nature(),
                    food(),
                    animal(),
                    screenshot(),
                    document(),
                    video(),
                    movie());

    private static MediaFilter people() {
        MessageBuilder msgComp = MediaFilter.defaultInstance.createBuilder();
        Filter$Category people = Filter$Category.PEOPLE;
        // The builder's instance is copied first when it reports itself immutable, so the direct
        // field writes below go to a writable instance.
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        MediaFilter msgData = (MediaFilter) msgComp.instance;
        // payload holds the enum's number from getNumber, not its ordinal. bind converts it back
        // with forNumber and falls back to UNKNOWN_CATEGORY when the number is not recognised.
        msgData.payload = people.getNumber();
        // kind 2 marks payload as a category. bind treats a filter with any other kind as
        // UNKNOWN_CATEGORY.
        msgData.kind = 2;
        // build produces the finished message, which is cast back to MediaFilter.
        return (MediaFilter) msgComp.build();
    }

    /**
     * Second entry of categoryFilters: the same steps as people, with SELFIE.
     */
    private static MediaFilter selfie() {
        MessageBuilder msgComp = MediaFilter.defaultInstance.createBuilder();
        Filter$Category selfie = Filter$Category.SELFIE;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        MediaFilter msgData = (MediaFilter) msgComp.instance;
        msgData.payload = selfie.getNumber();
        msgData.kind = 2;
        return (MediaFilter) msgComp.build();
    }

    /**
     * Third entry. ANIMAL_AND_NATURE is its own constant, separate from the NATURE and ANIMAL
     * entries below.
     */
    private static MediaFilter animalAndNature() {
        MessageBuilder msgComp = MediaFilter.defaultInstance.createBuilder();
        Filter$Category category = Filter$Category.ANIMAL_AND_NATURE;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        MediaFilter msgData = (MediaFilter) msgComp.instance;
        msgData.payload = category.getNumber();
        msgData.kind = 2;
        return (MediaFilter) msgComp.build();
    }

    /**
     * Fourth entry: the same pattern, with NATURE.
     */
    private static MediaFilter nature() {
        MessageBuilder msgComp = MediaFilter.defaultInstance.createBuilder();
        Filter$Category category = Filter$Category.NATURE;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        MediaFilter msgData = (MediaFilter) msgComp.instance;
        msgData.payload = category.getNumber();
        msgData.kind = 2;
        return (MediaFilter) msgComp.build();
    }

    /**
     * Fifth entry: the same pattern, with FOOD.
     */
    private static MediaFilter food() {
        MessageBuilder msgComp = MediaFilter.defaultInstance.createBuilder();
        Filter$Category food = Filter$Category.FOOD;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        MediaFilter msgData = (MediaFilter) msgComp.instance;
        msgData.payload = food.getNumber();
        msgData.kind = 2;
        return (MediaFilter) msgComp.build();
    }

    /**
     * Sixth entry: the same pattern, with ANIMAL.
     */
    private static MediaFilter animal() {
        MessageBuilder msgComp = MediaFilter.defaultInstance.createBuilder();
        Filter$Category animal = Filter$Category.ANIMAL;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        MediaFilter msgData = (MediaFilter) msgComp.instance;
        msgData.payload = animal.getNumber();
        msgData.kind = 2;
        return (MediaFilter) msgComp.build();
    }

    /**
     * Seventh entry: the same pattern, with SCREENSHOT.
     */
    private static MediaFilter screenshot() {
        MessageBuilder msgComp = MediaFilter.defaultInstance.createBuilder();
        Filter$Category screenshot = Filter$Category.SCREENSHOT;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        MediaFilter msgData = (MediaFilter) msgComp.instance;
        msgData.payload = screenshot.getNumber();
        msgData.kind = 2;
        return (MediaFilter) msgComp.build();
    }

    /**
     * Eighth entry: the same pattern, with DOCUMENT.
     */
    private static MediaFilter document() {
        MessageBuilder msgComp = MediaFilter.defaultInstance.createBuilder();
        Filter$Category category = Filter$Category.DOCUMENT;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        MediaFilter msgData = (MediaFilter) msgComp.instance;
        msgData.payload = category.getNumber();
        msgData.kind = 2;
        return (MediaFilter) msgComp.build();
    }

    /**
     * Ninth entry: the same pattern, with VIDEO.
     */
    private static MediaFilter video() {
        MessageBuilder msgComp = MediaFilter.defaultInstance.createBuilder();
        Filter$Category category = Filter$Category.VIDEO;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        MediaFilter msgData = (MediaFilter) msgComp.instance;
        msgData.payload = category.getNumber();
        msgData.kind = 2;
        return (MediaFilter) msgComp.build();
    }

    /**
     * Last entry: the same pattern, with MOVIE.
     */
    private static MediaFilter movie() {
        MessageBuilder msgComp = MediaFilter.defaultInstance.createBuilder();
        Filter$Category category = Filter$Category.MOVIE;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        MediaFilter msgData = (MediaFilter) msgComp.instance;
        msgData.payload = category.getNumber();
        msgData.kind = 2;
        return (MediaFilter) msgComp.build();
    }
}
