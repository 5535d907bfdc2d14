/*
 * A Supplier whose kind, fixed at construction, selects what get returns: one of several
 * fragments, an ArrayDeque, the boxed value -1, a builder or a ResourceHub. Kinds 0 and 8 share a
 * factory, and so do kinds 1, 3, 6 and 9.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.function.Supplier;

public final class ObjectFactory implements Supplier {
  private final int kind;

  public ObjectFactory(int kind) {
    this.kind = kind;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object get() {
    switch (kind) {
      case 0:
        return DefaultViewFactory.create();
      case 1:
        return TrashBinFragment.create();
      case 2:
        // Unlike the other fragment kinds, this one is built directly and is passed to
        // ContextUtils.attach and ComponentManager.register before it is returned.
        FolderPickerFragment fragment = new FolderPickerFragment();
        ContextUtils.attach(fragment);
        ComponentManager.register(fragment);
        return fragment;
      case 3:
        return TrashBinFragment.create();
      case 4:
        return DeviceFoldersFragment.newInstance(DeviceFoldersOptions.DEFAULT_INSTANCE);
      case 5:
        // The empty-view layout (extraViewId) is set together with its presence bit, so it counts as explicitly set.
        MessageBuilder builder = PhotoGridFragmentArgs.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
          builder.makeMutable();
        }
        ((PhotoGridFragmentArgs) builder.message).bitField0 |= 0x10;
        ((PhotoGridFragmentArgs) builder.message).extraViewId = 2131558574;
        return PhotoGridFragment.newInstance((PhotoGridFragmentArgs) builder.build());
      case 6:
        return TrashBinFragment.create();
      case 7:
        int unused = FolderPickerPeer.defaultMode;
        // Both picker options are written as explicit false values and their presence bits (2 for
        // showHidden, 1 for itemsChosen) are set, so they count as set rather than left at their
        // defaults.
        builder = FolderPickerOptions.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
          builder.makeMutable();
        }
        ((FolderPickerOptions) builder.message).bitField |= 2;
        ((FolderPickerOptions) builder.message).showHidden = false;
        if (!builder.message.isMutable()) {
          builder.makeMutable();
        }
        ((FolderPickerOptions) builder.message).bitField |= 1;
        ((FolderPickerOptions) builder.message).itemsChosen = false;
        return FolderPickerFragmentFactory.create((FolderPickerOptions) builder.build());
      case 8:
        return DefaultViewFactory.create();
      case 9:
        return TrashBinFragment.create();
      case 10:
        return new ArrayDeque<Integer>();
      case 11:
        return -1;
      case 12:
        int capacity = BlobSet.initialCapacity;
        return new ImmutableListBuilder();
      case 13:
        return new MediaSetBuilder();
      default:
        // The default branch serves every kind not matched above, including negative kinds and
        // kinds above 13.
        DefaultConfig config = DefaultConfig.DEFAULT_INSTANCE;
        return new ResourceHub((boolean[]) null);
    }
  }
}
