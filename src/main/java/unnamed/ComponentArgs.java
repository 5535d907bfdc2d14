/*
 * Holds the two component graphs given at construction, plus two mutable fields, databaseTask and
 * extra, that callers assign afterwards.
 */
package unnamed;

public final class ComponentArgs {
	public final AppComponent photosGoComponent;
	public final ApplicationComponent applicationComponent;
	public ResourceHub databaseTask;
	public Object extra;

	public ComponentArgs(AppComponent photosGoComponent, ApplicationComponent applicationComponent) {
		this.photosGoComponent = photosGoComponent;
		this.applicationComponent = applicationComponent;
	}
}
