/*
 * Mutable floating-point coordinate with a timestamp; Point rounds it to integers.
 */
package svg;

public class FloatPoint {
    public float x;
    public float y;
    public long timestamp;
}
