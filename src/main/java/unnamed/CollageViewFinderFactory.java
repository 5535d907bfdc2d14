/*
 * Turns an incoming PopFragmentsEvent into a new one with the same media item and optional value
 * plus the collage screen-name set, and wraps it in a ComponentHolder4.
 */
package unnamed;

import j$.util.Optional;

public final class CollageViewFinderFactory implements ComponentFactory3 {

    @Override
    public final ComponentHolder4 create(UiEvent obj) {
		// Any other event type fails this cast with a ClassCastException.
		PopFragmentsEvent event = (PopFragmentsEvent) obj;
        MediaItem2 mediaItem = event.mediaItem;
        Optional optional = event.optionalValue;
        Optional of = Optional.of(CollageViewFinder.SUPPORTED_SCREEN_NAMES);
        PopFragmentsEvent event2 = new PopFragmentsEvent(mediaItem, optional, of);
        return new ComponentHolder4(event2);
    }

}
