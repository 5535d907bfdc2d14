/*
 * Builds a CachedLoader for one folder request, wrapping a JobTask on the repository's IO
 * executor; FolderRepository keeps this as flowFactory for per-request loads.
 */
package unnamed;

public final class FolderSourceFactory extends SingleArgFunction
{
    public final FolderRepository folderRepository;
    
    public FolderSourceFactory(final FolderRepository folderRepository) {
        super(1);
        this.folderRepository = folderRepository;
    }
    
    @Override
    protected final Object createSource(final Object o) {
        final FolderRequest folderQuery = (FolderRequest)o;
        return new CachedLoader(new JobTask(this, folderQuery, 11), this.folderRepository.ioExecutor);
    }
}
