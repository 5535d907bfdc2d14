/*
 * Immutable pair of a java.io.File and an Optional document handle, both rejected when null, and
 * compared and hashed by both fields.
 */
package unnamed;

import j$.util.Optional;

import java.io.File;

public final class DocumentRef extends AbstractRecord {
  public final File systemFile;
  public final Optional documentFile;

  public DocumentRef(File systemFile, Optional documentFile) {
    if (systemFile == null) {
      throw new NullPointerException("Null systemFile");
    }
    this.systemFile = systemFile;
    if (documentFile == null) {
      throw new NullPointerException("Null documentFile");
    }
    this.documentFile = documentFile;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DocumentRef) {
      DocumentRef androidFileResult = (DocumentRef) obj;
      return this.systemFile.equals(androidFileResult.systemFile) && this.documentFile.equals(androidFileResult.documentFile);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the file hash with 1000003 before XORing in the Optional's hash, so equal pairs hash
    // equally, as equals requires.
    return ((this.systemFile.hashCode() ^ 1000003) * 1000003) ^ this.documentFile.hashCode();
  }

  public DocumentRef() {
    // throw null raises a NullPointerException, so this constructor never yields an instance.
    throw null;
  }
}
