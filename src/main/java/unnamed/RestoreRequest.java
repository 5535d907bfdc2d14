/*
 * Carries the media list of a trash restore; RestoreCoordinator requests permission for the items'
 * paths.
 */
package unnamed;

import java.util.List;

public final class RestoreRequest implements UiEvent
{
    public final List media;

    public RestoreRequest(List list)
    {
        media = list;
    }
}
