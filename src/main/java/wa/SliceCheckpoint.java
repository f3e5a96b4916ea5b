/*
 * Holds where extraction of a slice stands: a status code, a file path, an offset into that file,
 * the bytes still to go and previousChunk. All fields are mutable, and equality and hashing cover
 * all five of them.
 */
package wa;

public final class SliceCheckpoint {

  public int fileExtractionStatus;
  public String filePath;
  public long fileOffset;
  public long remainingBytes;
  public int previousChunk;

  public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset,
      long remainingBytes, int previousChunk) {
    this.fileExtractionStatus = fileExtractionStatus;
    this.filePath = filePath;
    this.fileOffset = fileOffset;
    this.remainingBytes = remainingBytes;
    this.previousChunk = previousChunk;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SliceCheckpoint) {
      SliceCheckpoint checkpoint = (SliceCheckpoint) o;
      // filePath is compared so that two nulls match; the int and long fields are compared exactly
      // with ==.
      if (this.fileExtractionStatus == checkpoint.fileExtractionStatus && (this.filePath == null
          ? checkpoint.filePath == null : this.filePath.equals(checkpoint.filePath)) &&
          this.fileOffset == checkpoint.fileOffset &&
          this.remainingBytes == checkpoint.remainingBytes &&
          this.previousChunk == checkpoint.previousChunk) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, each time multiplying by 1000003 and XORing in the
    // next field. Each long is reduced to an int by XORing its high 32 bits into its low bits, and
    // a null path contributes 0.
    return (((((((((
        1 * 1000003) ^ this.fileExtractionStatus) * 1000003) ^ (this.filePath == null ? 0
        : this.filePath.hashCode())) * 1000003) ^ (int) (this.fileOffset ^
        (this.fileOffset >>> 32))) * 1000003) ^
        (int) (this.remainingBytes ^ (this.remainingBytes >>> 32))) * 1000003) ^
        this.previousChunk;
  }

  @Override
  public String toString() {
    int status = this.fileExtractionStatus;
    String filePath = this.filePath;
    long fileOffset = this.fileOffset;
    long bytesLeft = this.remainingBytes;
    int previousChunk = this.previousChunk;
    // The capacity is the fixed text length plus the printed path length; a null path prints as
    // "null" and counts four characters.
    StringBuilder sb = new StringBuilder(
        (157 + String.valueOf(filePath).length()));
    return sb
        .append("SliceCheckpoint{fileExtractionStatus=")
        .append(status)
        .append(", filePath=")
        .append(filePath)
        .append(", fileOffset=")
        .append(fileOffset)
        .append(", remainingBytes=")
        .append(bytesLeft)
        .append(", previousChunk=")
        .append(previousChunk)
        .append('}').toString();
  }


  /**
   * Leaves every field at its default: zeros and a null path.
   */
  public SliceCheckpoint() {
  }
}
