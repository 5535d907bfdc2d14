/*
 * Collects the app, application and session components at construction and takes the activity and
 * ComponentRef through public fields. build then combines all five into a new ActivityComponent.
 * Two static helpers format error messages for a wrapper whose runtime class differs from the
 * expected type.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A factory for obtaining {@link ActivityComponent}s.
 */
public final class ComponentFactory {
	private final AppComponent photosGoComponent;
	private final ApplicationComponent applicationComponent;
	private final SessionComponent sessionComponent;
	/**
	 * Both public fields should be assigned before build; build passes along whatever they hold,
	 * including null.
	 */
	public Activity activity;
	public ComponentRef componentLifecycle;

	public ComponentFactory(AppComponent photosGoComponent, ApplicationComponent applicationComponent, SessionComponent sessionComponent) {
		this.photosGoComponent = photosGoComponent;
		this.applicationComponent = applicationComponent;
		this.sessionComponent = sessionComponent;
	}

	/**
	 * The caller's prefix begins the message and is followed directly by the expected type, so the
	 * prefix needs its own trailing wording and spacing.
	 */
	static String describeWrongWrapper(Object wrapper, Class expectedType, String prefix) {
		Class actualType = wrapper.getClass();
		return prefix + expectedType.toString() + ", but the wrapper available is of type: " + actualType
				+ ". Does your peer's @Inject constructor reference the wrong wrapper class?";
	}

	static String describeWrongViewWrapper(View view, Class expectedType) {
		return "Attempt to inject a View wrapper of type " + expectedType.toString() + ", but the wrapper available is of type: "
				+ String.valueOf(view.getClass())
				+ ". Does your peer's @Inject constructor reference the wrong wrapper class?";
	}

	public final ActivityComponent build() {
		ActivityComponent component = new ActivityComponent(photosGoComponent, applicationComponent, sessionComponent, activity, componentLifecycle);
		return component;
	}
}
