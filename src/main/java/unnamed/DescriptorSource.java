/*
 * Declares one method that supplies a ResourceHub descriptor to callers.
 */
package unnamed;

public interface DescriptorSource {
    ResourceHub getDescriptor();
}
