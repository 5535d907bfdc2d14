// Stand-in for the interaction-logging library's visual-element builder: an element id plus options, bound to a view.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VisualElementBuilder {
    final ComponentRegistry registry;
    final int veId;
    final AccountProvider parent;
    final List<Object> extras = new ArrayList<>();
    // a synthetic container's children by id: the element joins them once it is made
    java.util.Map<Object, AccountProvider> container;

    VisualElementBuilder(ComponentRegistry registry, int veId, AccountProvider parent) {
        this.registry = registry;
        this.veId = veId;
        this.parent = parent;
    }

    // Options, metadata and defaults are kept with the element.
    public final VisualElementBuilder withDefaults(Object defaults) {
        extras.add(defaults);
        return this;
    }

    public final VisualElementBuilder withOption(Object option) {
        extras.add(option);
        return this;
    }

    public final VisualElementBuilder with(Object option) {
        extras.add(option);
        return this;
    }

    // A tag of the logged impression (see VeTags).
    public final VisualElementBuilder addTag(Object tag) {
        return with(tag);
    }

    public final VisualElementBuilder setOptions(Object options) {
        extras.add(options);
        return this;
    }

    public final VisualElementBuilder addMetadata(Object metadata) {
        extras.add(metadata);
        return this;
    }

    public final VisualElementBuilder setMetadata(Object metadata) {
        extras.add(metadata);
        return this;
    }

    public final VisualElementBuilder setVisualElement(Object element) {
        extras.add(element);
        return this;
    }

    // The event the element is logged with (an impression, a view event ...).
    public final VisualElementBuilder setEvent(Object event) {
        extras.add(event);
        return this;
    }

    // The kind of event the element is logged with (EditorIconConsumer).
    public final VisualElementBuilder setKind(Object kind) {
        return setEvent(kind);
    }

    public final AccountProvider setTarget(android.view.View view) {
        return bind(view);
    }

    public final AccountProvider attachView(android.view.View view) {
        return bind(view);
    }

    // Binds the element to the view; the returned handle unbinds it.
    public final AccountProvider bind(android.view.View view) {
        return registry.bind(this, view);
    }

    public final AccountProvider bindTo(android.view.View view) {
        return bind(view);
    }

    public final AccountProvider attach(android.view.View view) {
        return bind(view);
    }

    public final AccountProvider bindChild(android.view.View view) {
        return bind(view);
    }

    // An element without a view of its own (a child of another element).
    public final AccountProvider build() {
        return registry.bind(this, null);
    }

    // Logs the element as it is (an impression or interaction event with no view of its own).
    public final AccountProvider log() {
        return build();
    }
}
