/*
 * Runs an activity that opens a single media item handed in through an intent. If the intent has
 * no data, onCreate redirects to targetActivity with a snack message. Otherwise it may start
 * preloading the image, applies the theme and logs how the activity was launched. It then either
 * starts navigation with InitialNavigationCallback or restores it from the saved bundle, and
 * finally applies any requested screen brightness. buildEvent turns the intent's data, type,
 * action, processing URI and secure ids into OneUpArgs and returns the OneUpFragment built from
 * them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.apps.photosgo.oneup.ExternalOneUpActivity;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExternalOneUpActivityPeer extends OneUpPeerBase implements NavigatorProvider, ActionTyped {
    public final ExternalOneUpActivity activity3;
    public final Navigator callbacks;
    private final RegionDecoderPool uriResolver;
    public final FileLocator intentChecker;
    private final Class targetActivity;
    private final ComponentProvider2 stateProvider;
    private final ComponentProvider2 imageLoaderProvider;
    public final ComponentProvider2 accountProvider;
    private final MediaLoader state;

    public ExternalOneUpActivityPeer(
            ExternalOneUpActivity activity, Navigator navigator, RegionDecoderPool registry,
            Class targetActivity, ActivityHooks activityHooks, FileLocator intentChecker,
            Optional tracing, ComponentProvider2 imageLoaderProvider,
            ComponentProvider2 stateProvider, MediaLoader mediaLoader,
            ComponentProvider2 applicationComponentProvider) {
        this.accountProvider = applicationComponentProvider;
        // Starts the one-up trace tags only when a Tracing instance was supplied.
        if (tracing.isPresent() && true) {
            Tracing tr = (Tracing)tracing.get();
            Tracing.start(OneUpTraceTags.oneUpTraces);
        }
        this.activity3 = activity;
        this.callbacks = navigator;
        this.uriResolver = registry;
        this.targetActivity = targetActivity;
        this.intentChecker = intentChecker;
        this.imageLoaderProvider = imageLoaderProvider;
        this.stateProvider = stateProvider;
        this.state = mediaLoader;
        // Registers the hooks with their owner's registry as part of construction.
        activityHooks.owner.getRegistry().register(activityHooks);
    }

    /**
     * True only when a calling activity exists, which requires being started for a result, and it
     * belongs to this same package.
     */
    private final boolean isCallingFromSelf() {
        ComponentName componentName = this.activity3.getCallingActivity();
        return componentName != null && this.activity3.getPackageName().equals(componentName.getPackageName());
    }

    /**
     * Records a metric, then builds the fragment arguments from the launching intent.
     */
    public final Fragment buildEvent() {
        ((MetricsRecorder) ((ApplicationComponent) this.accountProvider.get()).metricsHolder.get()).record();
        Intent intent = this.activity3.getIntent();
        Optional data = Optional.ofNullable(intent.getData());
        Optional type = Optional.ofNullable(intent.getType());
        Optional action = Optional.ofNullable(intent.getAction());
        Optional processingUri = Optional.ofNullable((Uri) intent.getParcelableExtra("processing_uri_intent_extra"));
        MessageBuilder infoBuilder = TrimSettings.DEFAULT_INSTANCE.l();
        Optional dataString;
        // An absent data URI leaves dataString empty; a present one is turned into its string
        // form.
        if (true != data.isPresent()) {
            dataString = data;
        } else {
            dataString = Optional.ofNullable(((Uri) data.get()).toString());
        }
        // Each field write below follows one pattern: run s() on the builder when D() reports
        // false, set the field's presence bit, then store the value. Title gets bit 1 (data
        // string), subtitle bit 2 (MIME type), description bit 4 (action) and uri bit 8
        // (processing URI).
        BoundCallback titleSetter = new BoundCallback(infoBuilder, 8);
        if (dataString.isPresent()) {
            String value = (String) dataString.get();
            MessageBuilder builder = (MessageBuilder) titleSetter.target;
            if (!builder.b.D()) {
                builder.s();
            }
            TrimSettings settings = (TrimSettings) builder.b;
            settings.bitField0_ |= 1;
            settings.title_ = value;
        }
        BoundCallback subtitleSetter = new BoundCallback(infoBuilder, 9);
        if (type.isPresent()) {
            String value = (String) type.get();
            MessageBuilder builder = (MessageBuilder) subtitleSetter.target;
            if (!builder.b.D()) {
                builder.s();
            }
            TrimSettings settings = (TrimSettings) builder.b;
            settings.bitField0_ |= 2;
            settings.subtitle_ = value;
        }
        BoundCallback descriptionSetter = new BoundCallback(infoBuilder, 10);
        if (action.isPresent()) {
            String value = (String) action.get();
            MessageBuilder builder = (MessageBuilder) descriptionSetter.target;
            if (!builder.b.D()) {
                builder.s();
            }
            TrimSettings settings = (TrimSettings) builder.b;
            settings.bitField0_ |= 4;
            settings.description_ = value;
        }
        // Replaces the Uri with its string form, so from here processingUri holds a String.
        if (processingUri.isPresent()) {
            processingUri = Optional.ofNullable(((Uri) processingUri.get()).toString());
        }
        BoundCallback uriSetter = new BoundCallback(infoBuilder, 11);
        if (processingUri.isPresent()) {
            String value = (String) processingUri.get();
            MessageBuilder builder = (MessageBuilder) uriSetter.target;
            if (!builder.b.D()) {
                builder.s();
            }
            TrimSettings settings = (TrimSettings) builder.b;
            settings.bitField0_ |= 8;
            settings.uri_ = value;
        }
        // Secure review only. A missing extra or a null array becomes an empty array, so no tags
        // are added.
        if (EditorHelper.isSecureReview(intent)) {
            long[] arrayOfLong;
            if (intent.hasExtra("com.google.android.apps.photos.api.secure_mode_ids")) {
                arrayOfLong = intent.getLongArrayExtra("com.google.android.apps.photos.api.secure_mode_ids");
                if (arrayOfLong == null) {
                    arrayOfLong = new long[0];
                }
            } else {
                arrayOfLong = new long[0];
            }
            for (int i = 0; i < arrayOfLong.length; i++) {
                long l = arrayOfLong[i];
                if (!infoBuilder.b.D()) {
                    infoBuilder.s();
                }
                TrimSettings settings = (TrimSettings) infoBuilder.b;
                LongList tags = settings.tags_;
                // Before each id is appended with f, the tag list is replaced through
                // GeneratedMessage.q whenever c() reports false.
                if (!tags.c()) {
                    settings.tags_ = GeneratedMessage.q(tags);
                }
                settings.tags_.f(l);
            }
        }
        MessageBuilder argsBuilder = OneUpArgs.DEFAULT_INSTANCE.l();
        if (!argsBuilder.b.D()) {
            argsBuilder.s();
        }
        OneUpArgs sourceArgs = (OneUpArgs) argsBuilder.b;
        // Builds the TrimSettings message and stores it as the source; sourceCase 2 marks which
        // source variant is set, and getClass rejects a null message.
        TrimSettings source = (TrimSettings) infoBuilder.p();
        source.getClass();
        sourceArgs.source = source;
        sourceArgs.sourceCase = 2;
        if (!argsBuilder.b.D()) {
            argsBuilder.s();
        }
        OneUpArgs deleteArgs = (OneUpArgs) argsBuilder.b;
        // Delete is allowed for every launch (bit 0x20).
        deleteArgs.bitField0 |= 0x20;
        deleteArgs.allowDelete = true;
        // Review actions additionally get allowAll (bit 4) and allowShare (bit 0x40).
        if (EditorHelper.isReviewAction(intent.getAction())) {
            if (!argsBuilder.b.D()) {
                argsBuilder.s();
            }
            OneUpArgs reviewArgs = (OneUpArgs) argsBuilder.b;
            reviewArgs.bitField0 |= 4;
            reviewArgs.allowAll = true;
            if (!argsBuilder.b.D()) {
                argsBuilder.s();
            }
            OneUpArgs shareArgs = (OneUpArgs) argsBuilder.b;
            shareArgs.bitField0 |= 0x40;
            shareArgs.allowShare = true;
        }
        // Missing data, or a URI that UriSafety rejects, turns off both the bars (bit 8) and the
        // caption (bit 0x10).
        if (data.isEmpty() || !UriSafety.isSafe((Uri) data.get())) {
            if (!argsBuilder.b.D()) {
                argsBuilder.s();
            }
            OneUpArgs barsArgs = (OneUpArgs) argsBuilder.b;
            barsArgs.bitField0 |= 8;
            barsArgs.showBars = false;
            if (!argsBuilder.b.D()) {
                argsBuilder.s();
            }
            OneUpArgs captionArgs = (OneUpArgs) argsBuilder.b;
            captionArgs.bitField0 |= 0x10;
            captionArgs.showCaption = false;
        }
        // The stacked-behavior extra is honoured only when the caller is this package. A converted
        // value of 0 throws NullPointerException; any other value is stored shifted down by one,
        // so 3 becomes sortOrder 2, with bit 2 set.
        if (isCallingFromSelf() && intent.hasExtra("internal_extra_stacked_behavior")) {
            int stackedBehavior = ExecutorSupport.toStackedBehavior(intent.getIntExtra("internal_extra_stacked_behavior", 0));
            if (!argsBuilder.b.D()) {
                argsBuilder.s();
            }
            OneUpArgs stackedArgs = (OneUpArgs) argsBuilder.b;
            int value = stackedBehavior - 1;
            if (stackedBehavior == 0) {
                throw null;
            }
            stackedArgs.sortOrder = value;
            stackedArgs.bitField0 |= 2;
        }
        return OneUpFragment.newInstance((OneUpArgs) argsBuilder.p());
    }

    @Override
    public final int getType() {
        // Fixed type code 4 for this peer.
        return 4;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The trace section is closed by try-with-resources on every exit path, including the
        // early redirect.
        try (TraceSection traceSection = Checks.startTrace(156, "ExternalOneUpActivityPeer#onCreate")) {
            ExternalOneUpActivity activity = this.activity3;
            Intent intent = activity.getIntent();
            Uri data = intent.getData();
            // Without usable data the activity still completes creation, then hands off to
            // targetActivity with a snack message and finishes; none of the work below runs.
            if (data == null || data.toString().isEmpty()) {
                super.onCreate(bundle);
                Intent fallbackIntent = new Intent(activity, this.targetActivity);
                fallbackIntent.putExtra("snack_msg", activity.getString(2131952079));
                ActivityLauncher.launch(activity, fallbackIntent);
                activity.finish();
                return;
            }
            Optional optDataValue = Optional.ofNullable(intent.getData());
            Optional extraUri = Optional.ofNullable((Uri) intent.getParcelableExtra("processing_uri_intent_extra"));
            // The shared pending flag is reset to false on every creation, including recreation
            // from a saved bundle.
            AtomicBoolean pendingFlag = this.state.pendingFlag;
            boolean shouldPreload = false;
            pendingFlag.set(false);
            // Preloading needs all of the following: a first creation (no bundle), at least one
            // URI, a non-null MIME type that is not video, and either a review action or VIEW.
            if (bundle == null && (!optDataValue.isEmpty() || !extraUri.isEmpty())) {
                String action = intent.getAction();
                String type = intent.getType();
                if (type != null && !MimeTypeChecks.isVideo(type)
                        && (EditorHelper.isReviewAction(action) || "android.intent.action.VIEW".equals(action))) {
                    shouldPreload = true;
                }
            }
            // Start loading the image before the fragment is shown.
            if (shouldPreload && (extraUri.isPresent() || optDataValue.isPresent())) {
                // The processing-URI extra takes precedence; the data URI is used only when it is
                // absent, and then it is wrapped with MediaUri.fromUri.
                Object model;
                if (extraUri.isPresent()) {
                    model = extraUri.get();
                } else {
                    model = MediaUri.fromUri((Uri) optDataValue.get());
                }
                // Uses the request options from the state provider's MediaLoader and sends the
                // result into a PreloadTarget bound to the request's own manager, so nothing is
                // displayed yet.
                RequestBuilder request = ((ImageSource2) this.imageLoaderProvider.get()).load(model)
                        .l(((MediaLoader) this.stateProvider.get()).getRequestOptions());
                RequestManager requestManager = request.a_3;
                request.p(new PreloadTarget(requestManager));
            }
            // The theme is set before super.onCreate so it is in place when the activity's own
            // creation runs.
            activity.setTheme(2132017163);
            super.onCreate(bundle);
            EventLogger eventLogger = ((EventLoggerFactory) this.uriResolver.secondary).create(74302);
            Intent logIntent = activity.getIntent();
            Extension extension = MessageConfig.messageConfig;
            MessageBuilder layoutBuilder = Layout.DEFAULT_INSTANCE.l();
            // View mode stays 1 when the action is null. Otherwise VIEW gives 3, a review action
            // gives 4 and any other action gives 2. The mode is stored minus one, so VIEW stores
            // 2.
            int viewMode = 1;
            MessageBuilder flagsBuilder = FeatureFlags.DEFAULT_INSTANCE.l();
            boolean callingFromSelf = isCallingFromSelf();
            if (!flagsBuilder.b.D()) {
                flagsBuilder.s();
            }
            FeatureFlags callerFlags = (FeatureFlags) flagsBuilder.b;
            // Each flag has its own presence bit: 1 for a caller from this package, 2 for view
            // mode, 4 for a brightness extra, 8 for a processing URI, 0x10 for isLocal and 0x20
            // for an explicit package matching this app.
            callerFlags.bitField0_ |= 1;
            callerFlags.avif_ = callingFromSelf;
            String logAction = logIntent.getAction();
            if (logAction != null) {
                viewMode = logAction.equals("android.intent.action.VIEW") ? 3 : EditorHelper.isReviewAction(logAction) ? 4 : 2;
            }
            if (!flagsBuilder.b.D()) {
                flagsBuilder.s();
            }
            FeatureFlags viewModeFlags = (FeatureFlags) flagsBuilder.b;
            viewModeFlags.bitmapRegionDecoder_ = viewMode - 1;
            viewModeFlags.bitField0_ = 2 | viewModeFlags.bitField0_;
            boolean hasBrightness = EditorHelper.hasBrightnessExtra(logIntent);
            if (!flagsBuilder.b.D()) {
                flagsBuilder.s();
            }
            FeatureFlags brightnessFlags = (FeatureFlags) flagsBuilder.b;
            brightnessFlags.bitField0_ = 4 | brightnessFlags.bitField0_;
            brightnessFlags.sdrInHdr_ = hasBrightness;
            boolean hasProcessingUri = logIntent.hasExtra("processing_uri_intent_extra");
            if (!flagsBuilder.b.D()) {
                flagsBuilder.s();
            }
            FeatureFlags processingFlags = (FeatureFlags) flagsBuilder.b;
            processingFlags.bitField0_ |= 8;
            processingFlags.fasterBgCopy_ = hasProcessingUri;
            boolean localIntent = this.intentChecker.isLocal(logIntent);
            if (!flagsBuilder.b.D()) {
                flagsBuilder.s();
            }
            FeatureFlags localFlags = (FeatureFlags) flagsBuilder.b;
            localFlags.bitField0_ |= 0x10;
            localFlags.decodeDuringDownload_ = localIntent;
            // getPackage is null for intents without an explicit package, and equals then yields
            // false.
            boolean samePackage = activity.getPackageName().equals(logIntent.getPackage());
            if (!flagsBuilder.b.D()) {
                flagsBuilder.s();
            }
            FeatureFlags packageFlags = (FeatureFlags) flagsBuilder.b;
            packageFlags.bitField0_ |= 0x20;
            packageFlags.animationViaMediaCodec_ = samePackage;
            FeatureFlags featureFlags = (FeatureFlags) flagsBuilder.p();
            if (!layoutBuilder.b.D()) {
                layoutBuilder.s();
            }
            Layout layoutMessage = (Layout) layoutBuilder.b;
            featureFlags.getClass();
            // The built flags go into the layout message under bit 8, and are logged together with
            // the messageConfig extension.
            layoutMessage.featureFlags_ = featureFlags;
            layoutMessage.bitField0_ |= 8;
            Layout layout = (Layout) layoutBuilder.p();
            eventLogger.log(new LogEvent(extension, layout));
            // Consumers are added before the logger is attached to the activity.
            eventLogger.addConsumer(DefaultTracker.newHolder());
            eventLogger.addConsumer(ExtraLogging.INSTANCE);
            eventLogger.attach(activity);
            Navigator navigator = this.callbacks;
            // A fresh start hands the preload decision and both URIs to the navigator; recreation
            // restores navigation from the bundle instead.
            if (bundle == null) {
                navigator.initialize(new InitialNavigationCallback(this, shouldPreload, optDataValue, extraUri));
            } else {
                navigator.restoreState(bundle);
            }
            Intent brightnessIntent = activity.getIntent();
            Window window = activity.getWindow();
            // Brightness applies only to review actions that carry a brightness extra. The
            // "brightness" key wins over the provider key, and the current window brightness is
            // the fallback value.
            if (EditorHelper.isReviewAction(brightnessIntent.getAction()) && EditorHelper.hasBrightnessExtra(brightnessIntent)) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (brightnessIntent.hasExtra("brightness")) {
                    attributes.screenBrightness = brightnessIntent.getFloatExtra("brightness",
                            attributes.screenBrightness);
                    window.setAttributes(attributes);
                } else if (brightnessIntent.hasExtra("android.provider.extra.BRIGHTNESS")) {
                    attributes.screenBrightness = brightnessIntent.getFloatExtra("android.provider.extra.BRIGHTNESS",
                            attributes.screenBrightness);
                    window.setAttributes(attributes);
                }
            }
        }
    }

    @Override
    public final Navigator getCallbacks() {
        return this.callbacks;
    }
}
