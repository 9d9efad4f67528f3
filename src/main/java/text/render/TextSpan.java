/*
 * Holds a string with a width and a height; the constructor takes width before height.
 */
package text.render;

public final class TextSpan {

    public final String text;
    public final float height;
    public final float width;

    public TextSpan(String text, float width, float height) {
        super();
        this.text = text;
        this.height = height;
        this.width = width;
    }

}
