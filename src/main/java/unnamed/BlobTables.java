/*
 * Builds static tables at class load: an array holding two blob constants, and two sets made from
 * computed bytes of three and six constants.
 */
package unnamed;

final class BlobTables {

    static final ByteBlob[] ALL_BLOBS = {
            BlobConstants.PRIMARY, BlobConstants.EXTENDED_PRIMARY
    };

    /**
     * These bytes come from calling computeBytes directly at initialization.
     */
    static final BlobSet FIRST_SET = BlobSet.of(BlobConstants.PRIMARY.computeBytes(), BlobConstants.SECONDARY.computeBytes(), BlobConstants.TERTIARY.computeBytes());
    static final BlobSet SECOND_SET = BlobSet.ofAll(BlobConstants.PRIMARY.computeBytes(), BlobConstants.SECONDARY.computeBytes(),
            BlobConstants.TERTIARY.computeBytes(), BlobConstants.EXTENDED_PRIMARY.computeBytes(), BlobConstants.EXTENDED_SECONDARY.computeBytes(), BlobConstants.EXTENDED_TERTIARY.computeBytes());

}
