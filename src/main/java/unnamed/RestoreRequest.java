package unnamed;

import java.util.List;

public final class RestoreRequest implements hpu
{
    public final List media;

    public RestoreRequest(List list)
    {
        media = list;
    }
}
