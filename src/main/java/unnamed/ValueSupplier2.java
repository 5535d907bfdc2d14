/*
 * Supplies a single ConfigValue on request; implementations decide how it is produced.
 */
package unnamed;

interface ValueSupplier2 {
    ConfigValue getValue();
}
