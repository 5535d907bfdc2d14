// Stand-in for the media player's track selector Parameters: the immutable choices the default selector applies.
package unnamed;

public final class SelectorParameters {
    public static final SelectorParameters DEFAULT = new SelectorParameters(new SelectorParametersBuilder());

    // Whether tracks that exceed the renderers' reported capabilities may still be selected.
    public final boolean exceedRendererCapabilities;
    // Whether audio tracks are limited to the device's channel count (needs a Context).
    public final boolean audioChannelCountConstraints;

    public SelectorParameters(SelectorParametersBuilder builder) {
        this.exceedRendererCapabilities = builder.exceedRendererCapabilities;
        this.audioChannelCountConstraints = builder.audioChannelCountConstraints;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectorParameters)) {
            return false;
        }
        SelectorParameters p = (SelectorParameters) other;
        return p.exceedRendererCapabilities == exceedRendererCapabilities
                && p.audioChannelCountConstraints == audioChannelCountConstraints;
    }

    @Override
    public int hashCode() {
        return (exceedRendererCapabilities ? 2 : 0) + (audioChannelCountConstraints ? 1 : 0);
    }
}
