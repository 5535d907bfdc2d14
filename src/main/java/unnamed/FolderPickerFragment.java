package unnamed;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import j$.util.Optional;

import java.io.File;

// The screen to pick a folder to add items to. Opened from the home menu's New folder it asks for
// the new folder's name; confirming makes the folder (FileOperationManager.scanFolder) and sends
// the FolderUpdateResult up, on which home opens the new folder; then the screen to add items to it
// opens over it.
public final class FolderPickerFragment extends InjectableBaseFragment {
    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.folder_creation_fragment, container, false);
        EditText nameInput = view.findViewById(R.id.folder_name_input);
        view.findViewById(R.id.folder_create_button).setOnClickListener(button -> create(nameInput));
        return view;
    }

    private void create(EditText nameInput) {
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty() || name.contains("/")) {
            nameInput.setError(getString(R.string.folder_name_empty));
            return;
        }
        String path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name)
                .getAbsolutePath();
        AppComponent app = (AppComponent) ((ComponentHost) requireContext().getApplicationContext()).generatedComponent();
        Futures.addCallback(app.fileOperationManager().scanFolder(path), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                MessageBuilder builder = FolderEntryInfo.DEFAULT_INSTANCE.newBuilder();
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                FolderEntryInfo folder = (FolderEntryInfo) builder.message;
                folder.id = String.valueOf(path.toLowerCase().hashCode());
                folder.name = name;
                folder.path = path;
                folder.bitField |= 7;
                FolderEntryInfo created = (FolderEntryInfo) builder.build();
                Checks.bT(new FolderUpdateWithExtra(created, Optional.empty()), FolderPickerFragment.this);
                // Made from the home menu (no items chosen before): the user goes on to pick the
                // items to add to it.
                FolderPickerOptions options = (FolderPickerOptions) ProtoBundles.getProto(getArguments(),
                        FragmentArgs.KEY, FolderPickerOptions.DEFAULT_INSTANCE, null);
                if (!options.itemsChosen) {
                    Navigator navigator = (Navigator) ViewModelFactories.getEntryPoint(FolderPickerFragment.this,
                            FragmentComponent.class).navigatorProvider.get();
                    navigator.m(() -> AddItemsToFolderFragment.create(created), "add_items_to_folder", TransitionType.SLIDE_UP);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Logger.logError(error, "FolderPickerFragment: unable to create folder " + path);
                nameInput.setError(String.valueOf(error.getMessage()));
            }
        }, new android.os.Handler(android.os.Looper.getMainLooper())::post);
    }
}
