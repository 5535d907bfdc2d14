/*
 * Turns one source object into a result, usually a newly built fragment, chosen by an integer
 * selector fixed at construction. Each selector expects a different source type (proto message,
 * holder, Intent, builder or task info), and a mismatch fails with ClassCastException when get()
 * runs. Most cases build an argument message through a builder and then either call a factory
 * method or create the fragment, initialize it, attach its component and set the message as its
 * arguments.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Intent;
import android.os.Build;

import java.util.function.Supplier;

public final class SupplierSwitch implements Supplier {
	/**
	 * Values 0 to 11 pick a case; any other value, negative ones included, reaches the default
	 * branch.
	 */
	private final int selector;
	public final Object source;

	public SupplierSwitch(Object source, int selector) {
		this.selector = selector;
		this.source = source;
	}

	@Override // java.util.function.Supplier
	public final Object get() {
		switch (this.selector) {
			case 0: {
				// Fragments created here always go through initialize, attachComponent and
				// setArgs, in that order, before they are returned.
				ViewerFragment viewerFragment = new ViewerFragment();
				ContextUtils.initialize(viewerFragment);
				ComponentManager.attachComponent(viewerFragment);
				FragmentArgs.setArgs(viewerFragment, (GeneratedMessage) this.source);
				return viewerFragment;
			}
			case 1:
				return ((ResourceHub) ((ContainerHolder) this.source).hub).loadAmvMissingAk(1);
			case 2: {
				MessageBuilder builder = EditorOptions.DEFAULT_INSTANCE.newBuilder();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				// Unlike selector 5, this case also sets the initialized flag, clears the enabled
				// flag and locks the options before storing the value.
				EditorOptions.setInitializedFlag((EditorOptions) builder.instance);
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				EditorOptions.clearEnabledFlag((EditorOptions) builder.instance);
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				EditorOptions editorOptions2 = (EditorOptions) builder.instance;
				editorOptions2.bitField0 |= 64;
				editorOptions2.locked = true;
				Object value = this.source;
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				EditorOptions editorOptions3 = (EditorOptions) builder.instance;
				// getClass() makes a null source throw NullPointerException instead of being
				// stored.
				value.getClass();
				editorOptions3.value = value;
				// mode 1 records which member of the oneof holds value.
				editorOptions3.mode = 1;
				EditorOptions editorOptions4 = (EditorOptions) builder.build();
				TimeInterpolator timeInterpolator = PhotoEventHandler.defaultInterpolator;
				return EditorFragment.newInstance(editorOptions4);
			}
			case 3:
				// Returns the source unchanged.
				return this.source;
			case 4: {
				Object value = this.source;
				MessageBuilder builder = PresetProto.defaultInstance.newBuilder();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				PresetProto presetProto = (PresetProto) builder.instance;
				value.getClass();
				presetProto.payload = value;
				presetProto.mode = 1;
				// The source becomes the preset payload under mode 1, and the built message is
				// passed to VideoTrimFragment.
				return VideoTrimFragment.newInstance((PresetProto) builder.build());
			}
			case 5: {
				Object value = this.source;
				MessageBuilder builder = EditorOptions.DEFAULT_INSTANCE.newBuilder();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				EditorOptions editorOptions6 = (EditorOptions) builder.instance;
				value.getClass();
				editorOptions6.value = value;
				// Same value and mode as selector 2, but without the flags and the lock.
				editorOptions6.mode = 1;
				EditorOptions editorOptions7 = (EditorOptions) builder.build();
				TimeInterpolator timeInterpolator2 = PhotoEventHandler.defaultInterpolator;
				return EditorFragment.newInstance(editorOptions7);
			}
			case 6:
				return MediaUtils.newFragment((CategoryProto) this.source);
			case 7: {
				CategoryProto categoryProto = ((CategoryHolder) this.source).category;
				CategoryFragment categoryFragment = new CategoryFragment();
				ContextUtils.initialize(categoryFragment);
				ComponentManager.attachComponent(categoryFragment);
				FragmentArgs.setArgs(categoryFragment, categoryProto);
				return categoryFragment;
			}
			case 8:
				return MediaUtils.newFragment(((CategoryHolder) this.source).category);
			case 9: {
				String[] mimeTypes = PickerDefaults.mimeTypes;
				Intent intent = (Intent) this.source;
				MessageBuilder builder = PickerArgs.DEFAULT_INSTANCE.newBuilder();
				// ALLOW_MULTIPLE defaults to false when the intent lacks that extra.
				boolean allowMultiple = intent.getBooleanExtra("android.intent.extra.ALLOW_MULTIPLE", false);
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				PickerArgs pickerArgs = (PickerArgs) builder.instance;
				pickerArgs.bitFlags |= 1;
				pickerArgs.allowMultiple = allowMultiple;
				String type = intent.getType();
				// A null or empty intent type leaves mimeType unset, so bit 2 stays clear.
				if (!Checks.isNullOrEmpty(type)) {
					if (!builder.instance.isMutable()) {
						builder.copyOnWrite();
					}
					PickerArgs pickerArgs2 = (PickerArgs) builder.instance;
					type.getClass();
					pickerArgs2.bitFlags |= 2;
					pickerArgs2.mimeType = type;
				}
				PickerArgs pickerArgs3 = (PickerArgs) builder.build();
				PickerFragment pickerFragment = new PickerFragment();
				ContextUtils.initialize(pickerFragment);
				ComponentManager.attachComponent(pickerFragment);
				FragmentArgs.setArgs(pickerFragment, pickerArgs3);
				return pickerFragment;
			}
			case 10:
				return ((ResourceHub) ((SnapshotStore) this.source).hub).loadPt(1L);
			case 11: {
				// The source is a builder, and each get() builds a new ResultArgs from its current
				// contents.
				ResultArgs resultArgs = (ResultArgs) ((MessageBuilder) this.source).build();
				ResultFragment resultFragment = new ResultFragment();
				ContextUtils.initialize(resultFragment);
				ComponentManager.attachComponent(resultFragment);
				FragmentArgs.setArgs(resultFragment, resultArgs);
				return resultFragment;
			}
			default:
				// Below API 31 this returns -1, autoboxed to Integer; from API 31 on it returns
				// the task info's value.
				return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? -1 : ((TaskInfo) this.source).getValue();
		}
	}
}
