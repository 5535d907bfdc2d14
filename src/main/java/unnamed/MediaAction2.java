/*
 * Names the MediaStore actions; each one carries a PendingIntentFactory built with its own numeric
 * code.
 */
package unnamed;

public enum MediaAction2 {

    WRITE(new PendingIntentFactory(1)),
    TRASH(new PendingIntentFactory(0)),
    RESTORE(new PendingIntentFactory(2));

    MediaAction2(IntentCreator createFactory) {
        this.intentCreator = createFactory;
    }

    public final IntentCreator intentCreator;
}
