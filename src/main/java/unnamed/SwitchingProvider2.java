package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;

import com.google.android.apps.photosgo.collage.impl.CollageCreatorImpl;
import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

import j$.util.Optional;

import java.util.concurrent.Executor;

/** Creates the binding selected by {@code id} from the app, activity and fragment components. */
final class SwitchingProvider2 implements ExecutorScope {
    private final AppComponent appComponent;
    private final ctt activityRetainedComponent;
    private final cth activityComponent;
    private final ctl fragmentComponent;
    private final int id;

    /**
     * The components are held as given, and each branch reads them only when a() runs. Every call
     * therefore builds a new object, except where a branch returns another provider's value (cases
     * 0, 25, 26 and 41).
     */
    public SwitchingProvider2(AppComponent appComponent, ctt activityRetainedComponent, cth activityComponent, ctl fragmentComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.id = id;
    }

    /**
     * The return type is Object, so callers must cast to the type that matches the id they chose.
     * A mismatch shows up only as a ClassCastException at the call site.
     */
    @Override
    public final Object a() {
        // The id is fixed when the provider is built, so every call takes the same branch. Any id
        // outside 0 to 55, including a negative one, falls to the default branch and builds an
        // hlu.
        switch (this.id) {
            case 0: {
                // Case 0 accepts only an Activity that is a BindableView whose peer y() is a dpk. Any
                // other Activity fails with IllegalArgumentException, and the message includes the
                // activity's toString().
                Activity activity = (Activity) this.activityComponent.b.a();
                if (!(activity instanceof BindableView)) {
                    throw new IllegalArgumentException("Activity must have a peer ".concat(activity.toString()));
                }
                BindableView peerActivity = (BindableView) activity;
                if (!(peerActivity.y() instanceof FragmentNavigationActivity)) {
                    throw new IllegalArgumentException("Activity peer must implement FragmentNavigationActivity ".concat(activity.toString()));
                }
                Navigator navigation = ((FragmentNavigationActivity) peerActivity.y()).d();
                // getClass() throws NullPointerException when d() returns null, so this case never
                // returns null.
                navigation.getClass();
                return navigation;
            }
            case 1:
                return new fbj((hrr) this.activityRetainedComponent.h.a());
            case 2:
                // Each fragment-scoped case reads the fragment from fragmentComponent.c. c must be
                // a jal whose field a is a Fragment, or the casts throw ClassCastException.
                return new cun((Fragment) ((ValueProvider) this.fragmentComponent.c).a, (hrr) this.activityRetainedComponent.h.a(), (Navigator) this.fragmentComponent.b.a());
            case 3:
                return new inj((Fragment) ((ValueProvider) this.fragmentComponent.c).a, (Executor) this.appComponent.aQ.a());
            case 4:
                // All three arguments are null, so this iow is built without dependencies from any
                // component.
                return new TrashCoordinator((fbx) this.appComponent.kf.a(), (Fragment) ((ValueProvider) this.fragmentComponent.c).a, CachingProviders.lazy(this.appComponent.kh), (PermissionManager) this.fragmentComponent.p.a(), (EventLogger) this.fragmentComponent.h.a(), (inj) this.fragmentComponent.f.a(), CachingProviders.lazy(this.appComponent.et));
            case 5:
                return new PermissionManager((Fragment) ((ValueProvider) this.fragmentComponent.c).a, (MediaStorePermissionGranter) this.fragmentComponent.i.a(), CachingProviders.lazy(this.fragmentComponent.g), (VolumePermissionsMixin) this.fragmentComponent.o.a(), (EventLogger) this.fragmentComponent.h.a(), (BuildTypeFlags) this.appComponent.jO.a(), CachingProviders.lazy(this.appComponent.et));
            case 6:
                // The two flag lookups here go through different objects: appComponent.dM() and
                // fragmentComponent.a.dM().
                return new MediaStorePermissionGranter((Fragment) ((ValueProvider) this.fragmentComponent.c).a, this.appComponent.t(), (FileUtil) this.fragmentComponent.g.a(), ((FlagReader) ((ExecutorScope) this.appComponent.dM().provider).a()).a("com.google.android.apps.photosgo", "45351758").b(), (EventLogger) this.fragmentComponent.h.a(), CachingProviders.lazy(this.appComponent.et), new gha((iza) this.fragmentComponent.ah.i.a(), (Executor2) this.fragmentComponent.a.H.a(), ((FlagReader) ((ExecutorScope) this.fragmentComponent.a.dM().provider).a()).a("com.google.android.apps.photosgo", "45355017").b()), (FileLocator) this.appComponent.kj.a());
            case 7:
                return new FileUtil((Object) this.appComponent.dB(), (Object) CachingProviders.lazy(this.appComponent.et), (byte[]) null);
            case 8: {
                Fragment fragment = (Fragment) ((ValueProvider) this.fragmentComponent.c).a;
                return new hbs(new hks(fragment, 1), fragment, fragment.I());
            }
            case 9:
                return new VolumePermissionsMixin((Fragment) ((ValueProvider) this.fragmentComponent.c).a, (SafPermissionRequester) this.fragmentComponent.n.a(), (EventLogger) this.fragmentComponent.h.a(), CachingProviders.lazy(this.fragmentComponent.l));
            case 10: {
                Fragment fragment = (Fragment) ((ValueProvider) this.fragmentComponent.c).a;
                EventLogger mixin = (EventLogger) this.fragmentComponent.h.a();
                gil controller = (gil) this.fragmentComponent.k.a();
                FileUtil fileUtil = (FileUtil) this.fragmentComponent.l.a();
                return new SafPermissionRequester(fragment, mixin, controller, CachingProviders.lazy(this.fragmentComponent.m));
            }
            case 11: {
                Fragment fragment = (Fragment) ((ValueProvider) this.fragmentComponent.c).a;
                // The entry point is looked up on the activity component's hjp value. That value
                // must supply a gip, or the cast fails.
                gin entryPointValue = ((gip) gvt.F(((hjp) this.activityComponent.c.a()).a, gip.class)).c();
                // Like the check in case 0, this makes a null entry point fail here rather than
                // later inside gil.
                entryPointValue.getClass();
                this.activityComponent.a();
                gir fragmentValue = (gir) this.fragmentComponent.j.a();
                // The fragment must implement glq, or this cast throws ClassCastException. Case 12
                // relies on the same rule.
                return new gil(((glq) fragment).q(), entryPointValue, fragmentValue);
            }
            case 12: {
                Fragment fragment = (Fragment) ((ValueProvider) this.fragmentComponent.c).a;
                gis activityValue = this.activityComponent.a();
                Context context = (Context) this.fragmentComponent.a.b.a();
                // The null byte array argument selects which fbj constructor runs. It carries no
                // data.
                fbj contextHolder = new fbj((Object) context, (byte[]) null);
                return new gir(((glq) fragment).q(), activityValue, contextHolder);
            }
            case 13: {
                Object instance = this.appComponent.aO();
                Context context = (Context) this.appComponent.b.a();
                Executor2 executor = (Executor2) this.appComponent.H.a();
                // The null char array argument only picks this FileUtil constructor, the same one
                // used in case 24.
                return new FileUtil((Object) this.appComponent.kk, instance, (char[]) null);
            }
            case 14:
                return new SqlQueryBuilder((Context) this.appComponent.b.a(), null);
            case 15:
                return new czd((Fragment) ((ValueProvider) this.fragmentComponent.c).a, (ejw) this.appComponent.kg.a(), (EventLogger) this.fragmentComponent.h.a(), (PermissionManager) this.fragmentComponent.p.a(), CachingProviders.lazy(this.appComponent.et));
            case 16:
                return new dcc((Fragment) ((ValueProvider) this.fragmentComponent.c).a, new dch(this.fragmentComponent.a.dN(), this.fragmentComponent.r(), this.fragmentComponent.S(), this.fragmentComponent.a.dt(), (eua) this.fragmentComponent.a.fv.a(), (eac) this.fragmentComponent.a.fR.a(), (cxd) this.fragmentComponent.a.fB.a(), (aet) this.fragmentComponent.a.fr.a(), Optional.of((aet) this.fragmentComponent.a.fb.a()), (TaskDatabase) this.fragmentComponent.a.eH.a(), (Executor2) this.fragmentComponent.a.H.a()), CachingProviders.lazy(this.fragmentComponent.s), (EventLogger) this.fragmentComponent.h.a(), (PermissionManager) this.fragmentComponent.p.a(), (ExtensionRegistryLite) this.appComponent.jS.a());
            case 17:
                // This uses the four-argument MediaDatabase constructor. Cases 34 and 47 build
                // MediaDatabase through different constructors with different arguments.
                return new MediaDatabase((hav) this.appComponent.aW.a(), this.appComponent.be(), (Context) this.appComponent.b.a(), (Class) this.appComponent.gZ.a());
            case 18:
                return new ekk((Context) this.activityComponent.b.a(), (eki) this.fragmentComponent.u.a(), (Fragment) ((ValueProvider) this.fragmentComponent.c).a);
            case 19:
                // eki and the other no-argument cases (38 and 50) build a fresh instance on every
                // call, with no component state.
                return new eki();
            case 20:
                return new dcu((Fragment) ((ValueProvider) this.fragmentComponent.c).a, (EventLogger) this.fragmentComponent.h.a(), new emv(this.fragmentComponent.a.dB(), (iza) this.fragmentComponent.ah.i.a(), ((FlagReader) ((ExecutorScope) this.fragmentComponent.a.dK().provider).a()).a("com.google.android.apps.photosgo", "45354197").b(), (aet) this.fragmentComponent.a.fr.a(), Optional.of((aet) this.fragmentComponent.a.fb.a()), Optional.of((aet) this.fragmentComponent.a.fD.a()), (Executor2) this.fragmentComponent.a.H.a()), (eac) this.appComponent.fR.a(), (MediaStorePermissionGranter) this.fragmentComponent.i.a(), (TaskDatabase) this.appComponent.eH.a(), CachingProviders.lazy(this.appComponent.et));
            case 21: {
                dyw appValue = (dyw) this.appComponent.fd.a();
                cxd fragmentValue = this.fragmentComponent.T();
                ContextHolder sharedValue = (ContextHolder) this.appComponent.bd.a();
                frz ignored = (frz) this.appComponent.k.a();
                return new FileLocator(appValue, fragmentValue, sharedValue);
            }
            case 22:
                return new dae((Fragment) ((ValueProvider) this.fragmentComponent.c).a, CachingProviders.lazy(this.fragmentComponent.y), CachingProviders.lazy(this.fragmentComponent.s), (EventLogger) this.fragmentComponent.h.a(), (PermissionManager) this.fragmentComponent.p.a(), (FileLocator) this.appComponent.kj.a());
            case 23: {
                eua appValue = (eua) this.appComponent.fv.a();
                iza retainedValue = (iza) this.activityRetainedComponent.i.a();
                ContentResolver resolver = this.appComponent.t();
                aet appInstance = this.appComponent.dN();
                dam appState = (dam) this.appComponent.eA.a();
                FileLocator appTracker = (FileLocator) this.appComponent.kq.a();
                etn fragmentValue = new etn((iza) this.fragmentComponent.ah.i.a(), this.fragmentComponent.a.dB(), this.fragmentComponent.a.dN(), this.fragmentComponent.a.dn(), (BuildTypeFlags) this.fragmentComponent.a.eM.a(), (BuildTypeFlags) this.fragmentComponent.a.jO.a(), (Executor2) this.fragmentComponent.a.H.a());
                FileLocator lazyValue = dvb.h(CachingProviders.lazy(this.appComponent.jL));
                iuc fragmentInstance = this.fragmentComponent.W();
                // The flag is read through the provider each time this case runs, not once when
                // the provider is built. The same holds for the other flag reads.
                long flagValue = ((FlagReader) ((ExecutorScope) this.appComponent.dK().provider).a()).a("com.google.android.apps.photosgo", "90").b();
                eac appIndex = (eac) this.appComponent.fR.a();
                aet appSetting = (aet) this.appComponent.fr.a();
                Optional optional = Optional.of((aet) this.appComponent.fb.a());
                Optional otherOptional = Optional.of((aet) this.appComponent.fD.a());
                TaskDatabase taskDatabase = (TaskDatabase) this.appComponent.eH.a();
                frz ignored = (frz) this.appComponent.k.a();
                return new dax(appValue, retainedValue, resolver, appInstance, appState, appTracker, fragmentValue, lazyValue, fragmentInstance, flagValue, appIndex, appSetting, optional, otherOptional, taskDatabase, (Executor2) this.appComponent.H.a());
            }
            case 24:
                return new dak((Fragment) ((ValueProvider) this.fragmentComponent.c).a, (hig) this.fragmentComponent.B.a(), (dam) this.appComponent.eA.a(), (BuildTypeFlags) this.appComponent.kr.a(), new FileUtil((Object) this.fragmentComponent.a.dw(), (Object) (Executor2) this.fragmentComponent.a.H.a(), (char[]) null), (EventLogger) this.fragmentComponent.h.a(), (ExtensionRegistryLite) this.appComponent.jS.a());
            case 25: {
                hig activityValue = (hig) this.activityComponent.d.a();
                // This case returns the field a of what hvs.h gives for the fragment's hig, not a
                // new object. The activity-level hig from d is read first.
                return ((hvw) hvs.h((hig) this.fragmentComponent.A.a())).a;
            }
            case 26:
                // The fragment must be an hho. Its ci() value is handed to hih.a along with hih.b.
                return hih.a(((hho) (Fragment) ((ValueProvider) this.fragmentComponent.c).a).ci(), hih.b);
            case 27:
                return new NativeRendererHolder((NativeRenderer) this.appComponent.ku.a());
            case 28:
                return new RendererFactory((NativeRendererHolder) this.fragmentComponent.D.a());
            case 29:
                // The NativeRendererHolder provider D is read three times here. The arguments share one instance
                // only if D.a() returns the same object on each call.
                return new dgu((Context) this.activityComponent.b.a(), (Fragment) ((ValueProvider) this.fragmentComponent.c).a, (NativeRenderer) this.appComponent.ku.a(), (NativeRendererHolder) this.fragmentComponent.D.a(), (NativeRendererHolder) this.fragmentComponent.D.a(), new dgq((Context) this.fragmentComponent.ai.b.a(), (NativeRenderer) this.fragmentComponent.a.ku.a(), (NativeRendererHolder) this.fragmentComponent.D.a()), (RendererFactory) this.fragmentComponent.E.a());
            case 30:
                return new FileLocator((Object) (NativeRenderer) this.appComponent.ku.a(), (Object) (NativeRendererHolder) this.fragmentComponent.D.a(), (Object) (Executor2) this.appComponent.H.a(), (short[]) null);
            case 31:
                return new ehd((Context) this.appComponent.b.a(), (Fragment) ((ValueProvider) this.fragmentComponent.c).a, (gil) this.fragmentComponent.k.a(), (ejw) this.appComponent.fG.a(), (EventLogger) this.fragmentComponent.h.a(), (cxd) this.appComponent.fL.a(), (FileLocator) this.appComponent.kj.a(), (fbj) this.appComponent.kd.a());
            case 32:
                return new eew(this.appComponent.t());
            case 33:
                return new eon(new FileUtil((ivv) ((FlagReader) ((ExecutorScope) this.fragmentComponent.a.dT().provider).a()).a("com.google.android.apps.photosgo", "145").c(), (ivv) ((FlagReader) ((ExecutorScope) this.fragmentComponent.a.dT().provider).a()).a("com.google.android.apps.photosgo", "146").c()), new FileLocator((ExecutorScope) this.fragmentComponent.J, (ExecutorScope) this.fragmentComponent.K, (ExecutorScope) this.fragmentComponent.a.ez, (byte[]) null), new dsm(this.fragmentComponent.a.b, this.fragmentComponent.K, this.fragmentComponent.L, this.fragmentComponent.a.aQ, this.fragmentComponent.a.H, this.fragmentComponent.a.ez), (FileLocator) this.fragmentComponent.M.a(), (Fragment) ((ValueProvider) this.fragmentComponent.c).a);
            case 34:
                // This passes the component fields themselves rather than calling a() on them, so
                // none of these dependencies is resolved when the MediaDatabase is built.
                return new MediaDatabase(this.appComponent.b, this.appComponent.H, this.appComponent.aQ, this.activityRetainedComponent.h);
            case 35:
                return new eop((Executor2) this.appComponent.aQ.a(), (frz) this.appComponent.k.a());
            case 36:
                return new SqlQueryBuilder((hrr) this.activityRetainedComponent.h.a());
            case 37:
                // This passes the component fields rather than their a() values, and leaves the
                // last two arguments null.
                return new FileLocator(this.appComponent.b, this.fragmentComponent.c, this.appComponent.ky, null, null);
            case 38:
                return new dov();
            case 39:
                return new hew((ContextHolder) this.appComponent.bd.a(), this.appComponent.cO());
            case 40:
                return new fbx((ContextHolder) this.appComponent.bd.a());
            case 41:
                // Optional.of throws NullPointerException if H() returns null, so the result is
                // always a present Optional. Cases 16, 20, 23 and 55 follow the same rule for
                // their Optional.of arguments.
                return Optional.of(this.appComponent.H());
            case 42:
                return new dwl((Context) this.appComponent.b.a(), (eua) this.appComponent.fv.a(), (iza) this.activityRetainedComponent.i.a(), this.appComponent.cP(), (TaskDatabase) this.appComponent.eH.a(), (Executor2) this.appComponent.H.a(), (Executor2) this.appComponent.p.a());
            case 43:
                return new ejz((ejw) this.appComponent.fG.a(), dvb.c(CachingProviders.lazy(this.activityRetainedComponent.j)), (Executor2) this.appComponent.H.a(), (hrr) this.activityRetainedComponent.h.a());
            case 44:
                return new ehj((Context) this.appComponent.b.a(), (Fragment) ((ValueProvider) this.fragmentComponent.c).a, (cxd) this.appComponent.fL.a(), (FileLocator) this.appComponent.kj.a(), (fbj) this.appComponent.kd.a());
            case 45:
                return new dmt((Fragment) ((ValueProvider) this.fragmentComponent.c).a, new FileLocator(new SqlQueryBuilder(this.fragmentComponent.a.dB(), null), (aet) this.fragmentComponent.a.fr.a(), (Executor2) this.fragmentComponent.a.H.a()), (EventLogger) this.fragmentComponent.h.a(), CachingProviders.lazy(this.appComponent.et));
            case 46:
                // Like case 34, this passes the provider fields unresolved. This holds for the
                // fragment-level B as well as the app and retained ones.
                return new TaskDatabase(this.appComponent.gk, this.appComponent.gs, this.fragmentComponent.B, this.appComponent.kc, this.activityRetainedComponent.h, null);
            case 47:
                return new MediaDatabase(this.appComponent.dw(), (aet) this.appComponent.aB(), (aet) this.appComponent.fr.a(), (Executor2) this.appComponent.H.a());
            case 48:
                return new ehy((Fragment) ((ValueProvider) this.fragmentComponent.c).a, (EventLogger) this.fragmentComponent.h.a(), (cun) this.fragmentComponent.e.a(), (dpn) this.fragmentComponent.b.a(), (Executor2) this.appComponent.H.a());
            case 49: {
                SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder((SqlQueryBuilder) this.fragmentComponent.L.a());
                Fragment fragment = (Fragment) ((ValueProvider) this.fragmentComponent.c).a;
                hlc appValue = (hlc) this.appComponent.kC.a();
                // The fragment's M() must be non-null. A null fails with NullPointerException
                // before any of the hla parts are built.
                fragment.M().getClass();
                return new hla(new hle(sqlQueryBuilder, new hks(fragment, 4), 0), new hkz(fragment, appValue), true);
            }
            case 50:
                return new drg();
            case 51:
                return new dqr((Fragment) ((ValueProvider) this.fragmentComponent.c).a, (Navigator) this.fragmentComponent.b.a(), (hrr) this.activityRetainedComponent.h.a(), (drg) this.fragmentComponent.aa.a(), (PermissionManager) this.fragmentComponent.p.a(), (dak) this.fragmentComponent.C.a(), (fbj) this.appComponent.kd.a(), (TaskDatabase) this.appComponent.fO.a(), new ContextHolder((Fragment) ((ValueProvider) this.fragmentComponent.c).a, (dcu) this.fragmentComponent.w.a(), (BuildTypeFlags) this.fragmentComponent.a.ex.a()), (dcu) this.fragmentComponent.w.a(), (BuildTypeFlags) this.appComponent.fA.a(), (BuildTypeFlags) this.appComponent.ex.a(), (BuildTypeFlags) this.appComponent.kt.a(), CachingProviders.lazy(this.appComponent.et));
            case 52:
                // The null byte array argument selects the FileUtil constructor that takes no
                // dependencies.
                return new FileUtil((byte[]) null);
            case 53:
                return new ety((Executor2) this.appComponent.aQ.a());
            case 54:
                return new iow(null, null, null);
            case 55: {
                // The collage creator is always present here. Anything that reads this Optional
                // gets a CollageCreatorImpl, never an empty value.
                Optional collageCreator = Optional.of(new CollageCreatorImpl((duu) this.appComponent.gj.a(), (Context) this.appComponent.b.a(), (Executor2) this.appComponent.H.a(), (MediaDatabase) this.appComponent.gs.a(), (dpw) this.appComponent.gr.a(), this.appComponent.de(), this.appComponent.dr(), this.appComponent.cH(), this.appComponent.dw(), this.appComponent.D()));
                return new CollageTask(collageCreator, new TaskDatabase(this.fragmentComponent.S(), this.fragmentComponent.Y(), (Executor2) this.fragmentComponent.a.H.a(), new RegionDecoderPool((Object) this.fragmentComponent.a.dB(), (Object) (Executor2) this.fragmentComponent.a.H.a(), (byte[]) null), (aet) this.fragmentComponent.a.fr.a()), (Fragment) ((ValueProvider) this.fragmentComponent.c).a, (EventLogger) this.fragmentComponent.h.a(), (TaskDatabase) this.appComponent.eH.a(), (ExtensionRegistryLite) this.appComponent.jS.a());
            }
            default:
                return new hlu((Activity) this.activityComponent.b.a(), (Fragment) ((ValueProvider) this.fragmentComponent.c).a, (EventLogger) this.fragmentComponent.h.a(), hvs.h(this.activityRetainedComponent.b()), this.appComponent.kN);
        }
    }
}
