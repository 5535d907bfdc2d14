/*
 * Supplier whose kind, fixed at construction, selects what each get() produces. Kinds 0 to 9 call
 * fragment or view factories; 10 gives an empty ArrayDeque and 11 the boxed value -1. Kinds 12 and
 * 13 give new helper objects, and any other kind, including a negative one, gives a ChainedFuture.
 * Kinds 0 and 8 share one factory, as do kinds 1, 3, 6 and 9.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.function.Supplier;

public final class IndexedSupplier implements Supplier {
  private final int kind;

  public IndexedSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return DefaultViewFactory.create();
      case 1:
        return TrashBinFragment.create();
      case 2:
        FolderPickerFragment dependencyHolder = new FolderPickerFragment();
        // Injection and component attachment happen before the fragment is returned, the same
        // steps DeviceFoldersFragment.newInstance performs.
        ContextUtils.inject(dependencyHolder);
        ComponentManager.attach(dependencyHolder);
        return dependencyHolder;
      case 3:
        return TrashBinFragment.create();
      case 4:
        return DeviceFoldersFragment
            .newInstance(DeviceFoldersOptions.DEFAULT_INSTANCE);
      case 5:
        MessageBuilder builder = PhotoGridFragmentArgs.DEFAULT_INSTANCE.newBuilder();
        // The builder's message is made mutable before its fields are written directly. Setting
        // bit 16 marks extraViewId as present.
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        PhotoGridFragmentArgs mediaRequest = (PhotoGridFragmentArgs) builder.message;
        mediaRequest.bitField0 |= 16;
        mediaRequest.extraViewId = 2131558574;
        PhotoGridFragmentArgs mediaRequest2 = (PhotoGridFragmentArgs) builder.build();
        return PhotoGridFragment.newInstance(mediaRequest2);
      case 6:
        return TrashBinFragment.create();
      case 7:
        int limit = FolderPickerPeer.defaultMode;
        MessageBuilder builder2 = FolderPickerOptions.DEFAULT_INSTANCE.newBuilder();

        if (!builder2.message.isMutable()) {
          builder2.ensureMutable();
        }
        FolderPickerOptions filterOptions = (FolderPickerOptions) builder2.message;
        // Each field write sets its presence bit, 2 for showHidden and 1 for itemsChosen, and
        // mutability is checked again before each write.
        filterOptions.bitField |= 2;
        filterOptions.showHidden = false;
        if (!builder2.message.isMutable()) {
          builder2.ensureMutable();
        }
        FolderPickerOptions filterOptions2 = (FolderPickerOptions) builder2.message;
        filterOptions2.bitField |= 1;
        filterOptions2.itemsChosen = false;
        FolderPickerOptions filterOptions3 = (FolderPickerOptions) builder2.build();
        return FolderPickerFragmentFactory.create(filterOptions3);
      case 8:
        return DefaultViewFactory.create();
      case 9:
        return TrashBinFragment.create();
      case 10:
        return new ArrayDeque<>();
      case 11:
        return -1;
      case 12:
        int initialCapacity = SetDefaults.INITIAL_CAPACITY;
        return new MediaSetBuilder();
      case 13:
        return new SparseCounter();
      default:
        Defaults defaults = Defaults.INSTANCE;
        return new ChainedFuture((int[]) null);
    }
  }
}
