// Stand-in for an encoder's field tag (the field's number): only the members this app calls.
package logging;

public final class EncodingTag {
    public final int tag;

    public EncodingTag(int tag) {
        this.tag = tag;
    }
}
