/*
 * Returns a value chosen by kind from one stored object: kind 0 hands back the object itself,
 * kinds 1 to 5 treat it as a Context and wrap or resolve it through a helper type, and every other
 * kind treats it as an ApplicationComponent and creates a metric under a fixed path. Each metric
 * branch first builds its array of field descriptors, then creates the metric through the
 * component's metricFactory, registers it and returns it. Nothing in this class caches a result,
 * so each get call repeats the work of its branch.
 */
package unnamed;

import android.content.Context;

public final class SwitchingSupplier implements EventProducer {
    /**
     * Selects the branch in get; any value outside 0 to 19, negative ones included, takes the
     * default branch.
     */
    private final int kind;

    /**
     * Its required type depends on kind: any object for kind 0, a Context for kinds 1 to 5, and an
     * ApplicationComponent for every other kind; a mismatch fails with ClassCastException inside
     * get.
     */
    public final Object value;

    public SwitchingSupplier(final Object value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                int p = AppConstants.MODE;

                // Kind 0 returns the stored object unchanged, so the supplier behaves as a
                // constant.
                return this.value;

            case 1:
                // Kind 1 goes through a static factory on ContextHelper instead of a constructor,
                // so whether the result is shared between calls is decided there.
                return ContextHelper.from((Context) this.value);

            case 2:
                int p1 = AppConstants.MODE;

                // Kinds 2 to 4 call a constructor, so every get call returns a distinct wrapper
                // around the same Context.
                return new ContextHolder((Context) this.value);

            case 3:
                int p2 = AppConstants.MODE;
                int a = VersionConstants.VERSION;

                return new ResourceHub((Context) this.value);

            case 4:
                int p3 = AppConstants.MODE;

                return new ContextBinder((Context) this.value);

            case 5:
                int p4 = AppConstants.MODE;

                // Kind 5 likewise delegates to a static method, ContextResolver.resolve, whose
                // result is returned as is.
                return ContextResolver.resolve((Context) this.value);

            case 6:
                final ApplicationComponent applicationComponent = (ApplicationComponent) this.value;

                // An empty field array creates a metric with no fields; compare kind 7, which
                // declares one Boolean field.
                final EventField[] eventFieldArr = new EventField[0];
                final LazyComponent createMetric = applicationComponent.metricFactory.create("/client_streamz/photos_go/navigation/start_oneup_from_photogrid_attempt", eventFieldArr);

                // Registration happens before return, so callers always receive a metric that has
                // already had register called on it.
                createMetric.register();

                return createMetric;

            case 7:
                final ApplicationComponent applicationComponent1 = (ApplicationComponent) this.value;

                // A single Boolean field named status; kinds 8, 9, 10 and 12 declare exactly the
                // same field list and differ only in path.
                final EventField[] eventFieldArr1 = {new EventField("status", Boolean.class)};
                final LazyComponent createMetric1 = applicationComponent1.metricFactory.create("/client_streamz/photos_go/data/subscription_callback_save_to_gallery", eventFieldArr1);

                createMetric1.register();

                return createMetric1;

            case 8:
                final ApplicationComponent applicationComponent2 = (ApplicationComponent) this.value;

                final EventField[] eventFieldArr2 = {new EventField("status", Boolean.class)};
                final LazyComponent createMetric2 = applicationComponent2.metricFactory.create("/client_streamz/photos_go/data/subscription_callback_settings", eventFieldArr2);

                createMetric2.register();

                return createMetric2;

            case 9:
                final ApplicationComponent applicationComponent3 = (ApplicationComponent) this.value;

                final EventField[] eventFieldArr3 = {new EventField("status", Boolean.class)};
                final LazyComponent createMetric3 = applicationComponent3.metricFactory.create("/client_streamz/photos_go/data/subscription_callback_hide_folders", eventFieldArr3);

                createMetric3.register();

                return createMetric3;

            case 10:
                final ApplicationComponent applicationComponent4 = (ApplicationComponent) this.value;

                final EventField[] eventFieldArr4 = {new EventField("status", Boolean.class)};
                final LazyComponent createMetric4 = applicationComponent4.metricFactory.create("/client_streamz/photos_go/data/subscription_callback_sharing", eventFieldArr4);

                createMetric4.register();

                return createMetric4;

            case 11:
                final ApplicationComponent applicationComponent5 = (ApplicationComponent) this.value;

                // Kind 11 is the only branch whose field is typed String, named media_type, rather
                // than Boolean.
                final EventField[] eventFieldArr5 = {new EventField("media_type", String.class)};
                final LazyComponent createMetric5 = applicationComponent5.metricFactory.create("/client_streamz/photos_go/navigation/start_edit_from_external_intent_attempt", eventFieldArr5);

                createMetric5.register();

                return createMetric5;

            case 12:
                final ApplicationComponent applicationComponent6 = (ApplicationComponent) this.value;

                final EventField[] eventFieldArr6 = {new EventField("status", Boolean.class)};
                final LazyComponent createMetric6 = applicationComponent6.metricFactory.create("/client_streamz/photos_go/data/subscription_callback_crop_and_set_wallpaper", eventFieldArr6);

                createMetric6.register();

                return createMetric6;

            case 13:
                final ApplicationComponent applicationComponent7 = (ApplicationComponent) this.value;

                // Kind 13 records a single Boolean named status_before_attempt, the first of the
                // two fields kind 14 declares.
                final EventField[] eventFieldArr7 = {new EventField("status_before_attempt", Boolean.class)};
                final LazyComponent createMetric7 = applicationComponent7.metricFactory.create("/client_streamz/photos_go/action/favourite_attempt", eventFieldArr7);

                createMetric7.register();

                return createMetric7;

            case 14:
                final ApplicationComponent applicationComponent8 = (ApplicationComponent) this.value;

                // Kind 14 declares two Boolean fields in this order: status_before_attempt, then
                // status.
                final EventField[] eventFieldArr8 = {new EventField("status_before_attempt", Boolean.class), new EventField("status", Boolean.class)};
                final LazyComponent createMetric8 = applicationComponent8.metricFactory.create("/client_streamz/photos_go/action/favourite_callback", eventFieldArr8);

                createMetric8.register();

                return createMetric8;

            case 15:
                final ApplicationComponent applicationComponent9 = (ApplicationComponent) this.value;

                // Kinds 15, 16, 18, 19 and the default branch all use an empty field list like
                // kind 6.
                final EventField[] eventFieldArr9 = new EventField[0];
                final LazyComponent createMetric9 = applicationComponent9.metricFactory.create("/client_streamz/photos_go/action/share_attempt_from_oneup", eventFieldArr9);

                createMetric9.register();

                return createMetric9;

            case 16:
                final ApplicationComponent applicationComponent10 = (ApplicationComponent) this.value;

                final EventField[] eventFieldArr10 = new EventField[0];
                final LazyComponent createMetric10 = applicationComponent10.metricFactory.create("/client_streamz/photos_go/action/share_attempt_from_multiselect", eventFieldArr10);

                createMetric10.register();

                return createMetric10;

            case 17:
                final ApplicationComponent applicationComponent11 = (ApplicationComponent) this.value;

                // Kind 17 declares one Boolean field named is_move.
                final EventField[] eventFieldArr11 = {new EventField("is_move", Boolean.class)};
                final LazyComponent createMetric11 = applicationComponent11.metricFactory.create("/client_streamz/photos_go/file/move_attempt", eventFieldArr11);

                createMetric11.register();

                return createMetric11;

            case 18:
                final ApplicationComponent applicationComponent12 = (ApplicationComponent) this.value;

                final EventField[] eventFieldArr12 = new EventField[0];
                final LazyComponent createMetric12 = applicationComponent12.metricFactory.create("/client_streamz/photos_go/action/share_init", eventFieldArr12);

                createMetric12.register();

                return createMetric12;

            case 19:
                final ApplicationComponent applicationComponent13 = (ApplicationComponent) this.value;

                final EventField[] eventFieldArr13 = new EventField[0];
                final LazyComponent createMetric13 = applicationComponent13.metricFactory.create("/client_streamz/photos_go/action/share_app_select", eventFieldArr13);

                createMetric13.register();

                return createMetric13;

            default:
                // The default branch also casts value to ApplicationComponent, so an unknown kind
                // with a Context value fails with ClassCastException.
                final ApplicationComponent applicationComponent14 = (ApplicationComponent) this.value;

                final EventField[] eventFieldArr14 = new EventField[0];
                final LazyComponent createMetric14 = applicationComponent14.metricFactory.create("/client_streamz/photos_go/action/share_error", eventFieldArr14);

                createMetric14.register();

                return createMetric14;
        }
    }
}
