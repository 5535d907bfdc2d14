package unnamed;

import com.google.android.apps.photosgo.media.Filter$Category;

/** Category filters, one for each built-in category. */
public final class CategoryFilters {

    /**
     * Built once when the class loads. Each entry is a FilterSpec with its category case set, in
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

    /**
     * Every builder below follows this pattern and differs only in the Filter$Category it stores.
     */
    private static FilterSpec people() {
        MessageBuilder msgComp = FilterSpec.defaultInstance.createBuilder();
        Filter$Category people = Filter$Category.PEOPLE;
        // Copy before writing so that the shared default instance is never mutated.
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        FilterSpec msgData = (FilterSpec) msgComp.instance;
        // Stores the enum's number, not its ordinal. CategoryViewHolder.bind turns it back with
        // forNumber and falls back to UNKNOWN_CATEGORY for numbers it does not recognise.
        msgData.value = people.getNumber();
        // valueCase 2 marks value as holding a category. bind reads a category only when the case
        // is 2 and treats any other case as UNKNOWN_CATEGORY.
        msgData.valueCase = 2;
        return (FilterSpec) msgComp.build();
    }

    private static FilterSpec selfie() {
        MessageBuilder msgComp = FilterSpec.defaultInstance.createBuilder();
        Filter$Category selfie = Filter$Category.SELFIE;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        FilterSpec msgData = (FilterSpec) msgComp.instance;
        msgData.value = selfie.getNumber();
        msgData.valueCase = 2;
        return (FilterSpec) msgComp.build();
    }

    private static FilterSpec animalAndNature() {
        MessageBuilder msgComp = FilterSpec.defaultInstance.createBuilder();
        Filter$Category category = Filter$Category.ANIMAL_AND_NATURE;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        FilterSpec msgData = (FilterSpec) msgComp.instance;
        msgData.value = category.getNumber();
        msgData.valueCase = 2;
        return (FilterSpec) msgComp.build();
    }

    private static FilterSpec nature() {
        MessageBuilder msgComp = FilterSpec.defaultInstance.createBuilder();
        Filter$Category category = Filter$Category.NATURE;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        FilterSpec msgData = (FilterSpec) msgComp.instance;
        msgData.value = category.getNumber();
        msgData.valueCase = 2;
        return (FilterSpec) msgComp.build();
    }

    private static FilterSpec food() {
        MessageBuilder msgComp = FilterSpec.defaultInstance.createBuilder();
        Filter$Category food = Filter$Category.FOOD;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        FilterSpec msgData = (FilterSpec) msgComp.instance;
        msgData.value = food.getNumber();
        msgData.valueCase = 2;
        return (FilterSpec) msgComp.build();
    }

    private static FilterSpec animal() {
        MessageBuilder msgComp = FilterSpec.defaultInstance.createBuilder();
        Filter$Category animal = Filter$Category.ANIMAL;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        FilterSpec msgData = (FilterSpec) msgComp.instance;
        msgData.value = animal.getNumber();
        msgData.valueCase = 2;
        return (FilterSpec) msgComp.build();
    }

    private static FilterSpec screenshot() {
        MessageBuilder msgComp = FilterSpec.defaultInstance.createBuilder();
        Filter$Category screenshot = Filter$Category.SCREENSHOT;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        FilterSpec msgData = (FilterSpec) msgComp.instance;
        msgData.value = screenshot.getNumber();
        msgData.valueCase = 2;
        return (FilterSpec) msgComp.build();
    }

    private static FilterSpec document() {
        MessageBuilder msgComp = FilterSpec.defaultInstance.createBuilder();
        Filter$Category category = Filter$Category.DOCUMENT;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        FilterSpec msgData = (FilterSpec) msgComp.instance;
        msgData.value = category.getNumber();
        msgData.valueCase = 2;
        return (FilterSpec) msgComp.build();
    }

    private static FilterSpec video() {
        MessageBuilder msgComp = FilterSpec.defaultInstance.createBuilder();
        Filter$Category category = Filter$Category.VIDEO;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        FilterSpec msgData = (FilterSpec) msgComp.instance;
        msgData.value = category.getNumber();
        msgData.valueCase = 2;
        return (FilterSpec) msgComp.build();
    }

    private static FilterSpec movie() {
        MessageBuilder msgComp = FilterSpec.defaultInstance.createBuilder();
        Filter$Category category = Filter$Category.MOVIE;
        if (!msgComp.instance.isMutable()) { msgComp.copyOnWrite(); }
        FilterSpec msgData = (FilterSpec) msgComp.instance;
        msgData.value = category.getNumber();
        msgData.valueCase = 2;
        return (FilterSpec) msgComp.build();
    }
}
