/*
 * Receives the category grid's loaded data and, on success, builds PhotoGridFragmentArgs from the
 * presenter's category scope, then replaces the grid container with a new PhotoGridFragment tagged
 * "category grid". An onboarding extra view is added only under the conditions checked below; a
 * failed load is only logged and leaves the container as it was.
 */
package unnamed;

import j$.util.Optional;

final class CategoryPhotoGridFragmentCallback implements ComponentHolder3 {
    final CategoryPhotoGridFragmentPresenter presenter;

    public CategoryPhotoGridFragmentCallback(CategoryPhotoGridFragmentPresenter categoryPhotoGridFragmentPresenter) {
        this.presenter = categoryPhotoGridFragmentPresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        Optional value = ((DismissedState) obj).dismissed;
        // A missing dismissed value counts as dismissed, so without data the extra onboarding view
        // is never added.
        boolean dismissed = value.isPresent() ? ((Boolean) value.get()).booleanValue() : true;
        CategoryPhotoGridFragmentPresenter categoryPhotoGridFragmentPresenter = this.presenter;
        MessageBuilder builder = PhotoGridFragmentArgs.DEFAULT_INSTANCE.newBuilder();
        CategoryProto gridSettings = categoryPhotoGridFragmentPresenter.gridSettings;
        MediaFilter scopeProto = gridSettings.scope;
        // A category without a scope falls back to the default MediaFilter, both here and for the
        // flag check below.
        if (scopeProto == null) {
            scopeProto = MediaFilter.DEFAULT_INSTANCE;
        }
        // The builder copies its message before each mutation when the current message is
        // immutable, so the shared default instance is never written.
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        GeneratedMessage message = builder.message;
        PhotoGridFragmentArgs photoGridFragmentArgs = (PhotoGridFragmentArgs) message;
        scopeProto.getClass();
        photoGridFragmentArgs.filter = scopeProto;
        // Bit 1 marks the filter as set; the mode below uses bit 4 and the extra view id bit 64.
        photoGridFragmentArgs.bitField0 |= 1;
        if (!message.isMutable()) {
            builder.copyOnWrite();
        }
        photoGridFragmentArgs = (PhotoGridFragmentArgs) builder.message;
        photoGridFragmentArgs.mode = 5;
        photoGridFragmentArgs.bitField0 |= 4;
        MediaFilter currentScope = gridSettings.scope;
        // Keeps only the lowest bit of the scope's bitField; e.g. bitField 2 gives 0 and bitField
        // 3 gives 1.
        int scopeFlag = 1 & (currentScope == null ? MediaFilter.DEFAULT_INSTANCE : currentScope).bitField;
        // The extra view is added only if onboarding was not dismissed, the feature flag is on and
        // that scope bit is 0; e.g. dismissed false, flag on, bitField 2 adds view 2131558442.
        if (!dismissed && categoryPhotoGridFragmentPresenter.featureFlags.isEnabled() && scopeFlag == 0) {
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            photoGridFragmentArgs = (PhotoGridFragmentArgs) builder.message;
            photoGridFragmentArgs.bitField0 |= 64;
            photoGridFragmentArgs.extraViewId = 2131558442;
        }
        FragmentManager fragmentManager = categoryPhotoGridFragmentPresenter.fragmentDelegate.getFragmentManager();
        FragmentTransaction beginTransaction = new FragmentTransactionImpl(fragmentManager);
        // The "category grid" tag must match the one the presenter's getOptionalValue looks up for
        // fast scroll.
        beginTransaction.replace(2131361979, PhotoGridFragment.newInstance((PhotoGridFragmentArgs) builder.build()), "category grid");
        beginTransaction.commit();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger.logError(th, "CategoryPhotoGridFragment: Error getting CategoryPhotoGridFragmentData.");
    }
}
