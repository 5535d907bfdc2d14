// Stand-in for the media player's track selector Parameters.Builder: a mutable copy to change and build from.
package unnamed;

public final class SelectorParametersBuilder {
    public boolean exceedRendererCapabilities = true;
    public boolean audioChannelCountConstraints = true;

    public SelectorParametersBuilder() {
    }

    public SelectorParametersBuilder(SelectorParameters parameters) {
        this.exceedRendererCapabilities = parameters.exceedRendererCapabilities;
        this.audioChannelCountConstraints = parameters.audioChannelCountConstraints;
    }
}
