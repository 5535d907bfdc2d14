/*
 * Interface for anything that can supply the HomeComponent.
 */
package unnamed;

public interface HomeComponentProvider {
    HomeComponent getHomeComponent();
}
