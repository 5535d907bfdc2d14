// Stand-in for androidx's CreationExtras.Key: an identity under which a creation extra is stored.
package unnamed;

public class ExtrasKey {
}
