/*
 * Holds one corner value for each of the four corners of a shape, plus a shared corner size
 * constant built from 0.0F.
 */
package app.material.button;

public final class ShapeCorners {
    public final i5.c_2 topLeft;
    public final i5.c_2 topRight;
    public final i5.c_2 bottomLeft;
    public final i5.c_2 bottomRight;
    public static final i5.a_2 ZERO_SIZE = new i5.a_2(0.0F);

    /**
     * Parameters come as top left, bottom right, top right, bottom left, not in field order, so
     * callers must follow this sequence.
     */
    public ShapeCorners(i5.c_2 topLeft, i5.c_2 bottomRight, i5.c_2 topRight, i5.c_2 bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
