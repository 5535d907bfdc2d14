/*
 * HomeFragmentListener whose onHomeEvent does nothing.
 */
package unnamed;

public final class NoOpCallback implements HomeFragmentListener
{
    @Override
    public final void onHomeEvent() {
    }
}
