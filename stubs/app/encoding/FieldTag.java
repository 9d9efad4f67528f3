// Stand-in for Firebase encoders' protobuf field tag (firebase-encoders-proto), as the app's
// copied push envelope names it: the wire number of a message field.
package app.encoding;

public final class FieldTag {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }
}
