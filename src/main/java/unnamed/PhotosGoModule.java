/*
 * Static factory methods supplying app-wide objects: flags registered under the PHOTOS_GO name,
 * values unwrapped from providers, the Application, and an AppInfo message describing the
 * installed package. Each method checks its value with getClass, so a provider that yields null
 * fails at once with NullPointerException instead of passing null on. The instance method get
 * throws and produces nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.apps.photosgo.environment.BuildType;

public final class PhotosGoModule implements InstanceFactory {
    public static Flags providePhotosGoFlags(Context context, FlagRegistry flagRegistry) {
        // Registers flags for this context under PHOTOS_GO with a null third argument; a null
        // result throws.
        Flags flags = flagRegistry.register(context, "PHOTOS_GO", null);
        flags.getClass();
        return flags;
    }

    public static FeatureManager requireFeatureManager(ValueProvider listenableFuture) {
        FeatureManager featureManager = (FeatureManager) listenableFuture.get();
        featureManager.getClass();
        return featureManager;
    }

    public static Options requireOptions(DataHolder dataHolder) {
        // The options come from the settings holder's source, so dataHolder must be a
        // SettingsHolder or the cast fails.
        Options options = (Options) ((SettingsHolder) dataHolder).source.provide();
        options.getClass();
        return options;
    }

    public static ServiceBinding requireServiceHandle(ValueProvider listenableFuture) {
        ServiceBinding handle = (ServiceBinding) listenableFuture.get();
        handle.getClass();
        return handle;
    }

    public static AppInfo buildAppInfo(Context context, PackageManager packageManager, Environment clock, BuildType buildType) {
        PackageInfo packageInfo;
        try {
            // A NameNotFoundException for the app's own package is rethrown as
            // IllegalStateException.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        MessageBuilder builder = AppInfo.DEFAULT_INSTANCE.newBuilder();
        // versionName is optional, so its field and bit 1 are set only when the platform reports a
        // value.
        if (packageInfo.versionName != null) {
            String str = packageInfo.versionName;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            AppInfo appInfo2 = (AppInfo) builder.instance;
            str.getClass();
            appInfo2.bitField0 |= 1;
            appInfo2.versionName = str;
        }
        if (!(packageInfo == null || packageInfo.applicationInfo == null)) {
            String packageName = context.getPackageName();
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            applicationInfo.getClass();
            // Install source: a system app (flag bit 1) gives 2, the installer named by the
            // literal below gives 3, a null or empty installer gives 5, and any other installer
            // gives 4. The stored value is one less, so an app from another installer is stored as
            // 3.
            int installerPackageInt = 5;
            if ((applicationInfo.flags & 1) != 0) {
                installerPackageInt = 2;
            } else {
                String installerPackageName = packageManager.getInstallerPackageName(packageName);
                if ("com.android.vending".equals(installerPackageName)) {
                    installerPackageInt = 3;
                } else if (TextUtils.isEmpty(installerPackageName)) {
                    installerPackageInt = 5;
                } else {
                    installerPackageInt = 4;
                }
            }
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            AppInfo appInfo3 = (AppInfo) builder.instance;
            appInfo3.installSource = installerPackageInt - 1;
            appInfo3.bitField0 |= 8;
        }
        // versionCode and the clock's build version are always set, under bits 2 and 16.
        int versionCode = packageInfo.versionCode;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        AppInfo appInfo4 = (AppInfo) builder.instance;
        appInfo4.bitField0 |= 2;
        appInfo4.versionCode = versionCode;
        int h = clock.buildVersion();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        AppInfo appInfo5 = (AppInfo) builder.instance;
        appInfo5.bitField0 |= 16;
        appInfo5.buildVersion = h;
        BuildType buildType2 = BuildType.DEV;
        int i;
        // Maps build type ordinals 0 to 3 onto 5 down to 2, then stores one less: ordinal 0 is
        // stored as 4 and ordinal 3 as 1, and any other ordinal throws.
        switch (buildType.ordinal()) {
            case 0:
                i = 5;
                break;
            case 1:
                i = 4;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 2;
                break;
            default:
                throw new RuntimeException(null, null);
        }
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        AppInfo appInfo6 = (AppInfo) builder.instance;
        appInfo6.buildType = i - 1;
        appInfo6.bitField0 |= 4;
        AppInfo appInfo7 = (AppInfo) builder.build();
        appInfo7.getClass();
        return appInfo7;
    }

    public static DeviceFolderDao requireDeviceFolderDao(LazyValue listenableFuture) {
        DeviceFolderDao dao = (DeviceFolderDao) listenableFuture.get();
        dao.getClass();
        return dao;
    }

    public static WorkCoordinator requireWorkCoordinator(ValueProvider listenableFuture) {
        WorkCoordinator coordinator = (WorkCoordinator) listenableFuture.get();
        coordinator.getClass();
        return coordinator;
    }

    public static Application provideApplication(Environment clock) {
        // Converts the environment's context to the Application through ContextUtil; a null result
        // throws.
        Application application = ContextUtil.toApplication((Context) clock.context);
        application.getClass();
        return application;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
