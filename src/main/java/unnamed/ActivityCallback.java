/*
 * Runs one of twelve lifecycle steps against a host activity, chosen by the integer kind fixed at
 * construction. Kind 0 prepares the AppCompat delegate. Kind 1 forwards an event to the fragment
 * manager's lifecycle callbacks. Kind 2 restores the activity-result registry from saved state.
 * Kinds 3 through 10, and every other value, each cast the host to a specific injectable activity
 * type and start its component once, guarded by that activity's injected flag. The host must be of
 * the type the chosen kind casts to, or dispatch throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.photosgo.assassin.AssassinActivity;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.ExternalOneUpActivity;
import com.google.android.apps.photosgo.oneup.secure.unlock.UnlockActivity;
import com.google.android.apps.photosgo.picker.ExternalPickerActivity;
import com.google.android.apps.photosgo.settings.SettingsActivity;
import com.google.android.apps.photosgo.wallpaper.CropAndSetWallpaperActivity;
import com.google.android.apps.photosgo.wallpaper.SetWallpaperActivity;

import java.util.ArrayList;

public final class ActivityCallback implements LifecycleTask {
	/**
	 * Host the selected step acts on; both constructors set it, and each branch casts it to the
	 * type that step needs.
	 */
	final HostActivity owner;
	/**
	 * Selects the branch in dispatch: 0 to 10 pick a case, and any other value, including
	 * negatives, falls to the default set-wallpaper branch.
	 */
	private final int kind;

	/**
	 * Accepts an ActivityHost, the type that kind 0 casts the host back to, and stores it as the
	 * general host.
	 */
	public ActivityCallback(ActivityHost activityHost, int i) {
		kind = i;
		owner = activityHost;
	}

	@Override
	public final void dispatch() {
		switch(kind) {
			case 0:
				HostActivity hostActivity = owner;
				ActivityDelegate delegate = ((ActivityHost) hostActivity).getDelegate();
				// Runs first in this branch, so the saved state is consumed and delegate.onCreate
				// runs only after the sub-decor is installed.
				delegate.installSubDecor();

				// Consume the state that AppCompat saved under its own key
				SavedStateRegistry savedStateRegistry = hostActivity.getSavedStateRegistry();
				savedStateRegistry.consumeRestoredState("androidx:appcompat");

				delegate.onCreate();
				break;
			case 1:
				HostActivity hostActivity2 = owner;
				// Reaches the fragment manager through the host's FragmentHost; that manager
				// object is handed to its own callbacks dispatcher with a null third argument.
				FragmentHost fragmentHost = ((androidx.fragment.app.FragmentActivity) hostActivity2).fragmentHost;
				Object obj = fragmentHost.manager;
				FragmentManager fragmentManager = (FragmentManager) obj;
				FragmentLifecycleCallbacksDispatcher dispatcher = fragmentManager.callbacks;
				dispatcher.dispatchEvent(fragmentManager, (FragmentEvent) obj, null);
				return;
			case 2:
				HostActivity hostActivity3 = owner;
				Bundle bundle = hostActivity3.getSavedStateRegistry().consumeRestoredState("android:support:activity-result");
				// A null bundle means nothing was saved under this key, and the whole restore is
				// skipped.
				if (bundle != null) {
					ActivityResultRegistry activityResultRegistry = hostActivity3.activityResultRegistry;
					ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
					ArrayList<String> stringArrayList = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
					// Restore runs only when both registered lists exist; they are parallel, so
					// index i of the key list pairs with index i of the code list, and both must
					// have the same length.
					if (stringArrayList != null && integerArrayList != null) {
						ArrayList<String> stringArrayList2 = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
						if (stringArrayList2 != null) {
							// Launched keys and pending results are merged in before rebinding, so
							// the pendingResults check inside the loop sees the restored results.
							activityResultRegistry.launchedKeys.addAll(stringArrayList2);
						}
						Bundle bundle2 = bundle.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
						if (bundle2 != null) {
							activityResultRegistry.pendingResults.putAll(bundle2);
						}
						for (int i = 0; i < stringArrayList.size(); i++) {
							String str = stringArrayList.get(i);
							// If the key is already bound, its old code is dropped; the
							// code-to-key entry is kept only while a pending result still waits
							// for that key.
							if (activityResultRegistry.keyToCode.containsKey(str)) {
								Integer num = activityResultRegistry.keyToCode.remove(str);
								if (!activityResultRegistry.pendingResults.containsKey(str)) {
									activityResultRegistry.codeToKey.remove(num);
								}
							}
							// Example: keys ["a", "b"] with codes [5, 7] end as bindKey(5, "a")
							// and then bindKey(7, "b").
							int intValue = ((Number) integerArrayList.get(i)).intValue();
							String str2 = stringArrayList.get(i);
							// Throws NullPointerException for a null key before it is bound.
							str2.getClass();
							activityResultRegistry.bindKey(intValue, str2);
						}
					}
				}
				break;
			case 3:
				HostActivity hostActivity4 = owner;
				InjectableActivity injectableActivity = (InjectableActivity) hostActivity4;
				// The flag is set before start(), so a repeated dispatch of this kind on the same
				// activity skips the start.
				if (!injectableActivity.injected) {
					injectableActivity.injected = true;
					injectableActivity.getComponent().start();
					// Checks that the host is the expected activity type
					AssassinActivity assassinActivity = (AssassinActivity) hostActivity4;
				}
				break;
			case 4:
				HostActivity hostActivity5 = owner;
				InjectableEditorActivity injectableEditorActivity = (InjectableEditorActivity) hostActivity5;
				if (!injectableEditorActivity.injected) {
					injectableEditorActivity.injected = true;
					injectableEditorActivity.getComponent().start();
					ExternalEditorActivity editorActivity = (ExternalEditorActivity) hostActivity5;
				}
				break;
			case 5:
				HostActivity hostActivity6 = owner;
				GeneratedComponentActivity generatedComponentActivity = (GeneratedComponentActivity) hostActivity6;
				if (!generatedComponentActivity.injected) {
					generatedComponentActivity.injected = true;
					generatedComponentActivity.getComponentManager().start();
					HomeActivity homeActivity = (HomeActivity) hostActivity6;
				}
				break;
			case 6:
				HostActivity hostActivity7 = owner;
				OneUpBaseActivity oneUpBaseActivity = (OneUpBaseActivity) hostActivity7;
				if (!oneUpBaseActivity.injected) {
					oneUpBaseActivity.injected = true;
					oneUpBaseActivity.b().start();
					ExternalOneUpActivity oneUpActivity = (ExternalOneUpActivity) hostActivity7;
				}
				break;
			case 7:
				HostActivity hostActivity8 = owner;
				InjectableUnlockActivity injectableUnlockActivity = (InjectableUnlockActivity) hostActivity8;
				if (!injectableUnlockActivity.injected) {
					injectableUnlockActivity.injected = true;
					injectableUnlockActivity.getComponent().start();
					UnlockActivity unlockActivity = (UnlockActivity) hostActivity8;
				}
				break;
			case 8:
				HostActivity hostActivity9 = owner;
				InjectablePickerActivity injectablePickerActivity = (InjectablePickerActivity) hostActivity9;
				if (!injectablePickerActivity.injected) {
					injectablePickerActivity.injected = true;
					injectablePickerActivity.getComponent().start();
					ExternalPickerActivity pickerActivity = (ExternalPickerActivity) hostActivity9;
				}
				break;
			case 9:
				HostActivity hostActivity10 = owner;
				InjectableSettingsActivity injectableSettingsActivity = (InjectableSettingsActivity) hostActivity10;
				if (!injectableSettingsActivity.injected) {
					injectableSettingsActivity.injected = true;
					injectableSettingsActivity.getComponentManager().start();
					SettingsActivity settingsActivity = (SettingsActivity) hostActivity10;
				}
				break;
			case 10:
				HostActivity hostActivity11 = owner;
				InjectableCropActivity injectableCropActivity = (InjectableCropActivity) hostActivity11;
				if (!injectableCropActivity.injected) {
					injectableCropActivity.injected = true;
					injectableCropActivity.getComponent().start();
					CropAndSetWallpaperActivity cropActivity = (CropAndSetWallpaperActivity) hostActivity11;
				}
				break;
			default:
				// Reached for any kind outside 0 to 10, so an unexpected kind still requires an
				// InjectableSetWallpaperActivity host.
				HostActivity hostActivity12 = owner;
				InjectableSetWallpaperActivity injectableSetWallpaperActivity = (InjectableSetWallpaperActivity) hostActivity12;
				if (!injectableSetWallpaperActivity.injected) {
					injectableSetWallpaperActivity.injected = true;
					injectableSetWallpaperActivity.getComponent().start();
					SetWallpaperActivity setWallpaperActivity = (SetWallpaperActivity) hostActivity12;
				}
				break;
		}
	}

	/**
	 * Takes any HostActivity; with kind 0, dispatch fails its cast unless the host is also an
	 * ActivityHost.
	 */
	public ActivityCallback(HostActivity owner, int i) {
		kind = i;
		this.owner = owner;
	}
}
