// Stand-in for a QR decoder's block of codewords (data then error correction): only the members
// this app calls.
package blocks;

public class CodewordBlock {
    public final int dataCount;
    public final byte[] codewords;

    public CodewordBlock(int dataCount, byte[] codewords) {
        this.dataCount = dataCount;
        this.codewords = codewords;
    }
}
