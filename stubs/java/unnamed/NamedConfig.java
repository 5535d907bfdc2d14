// Stand-in for the flag library's named override: an experiment override under its token name.
package unnamed;

public final class NamedConfig {
    public final ConfigOverride override;
    public final String token;

    public NamedConfig(ConfigOverride override, String token) {
        this.override = override;
        this.token = token;
    }
}
