/*
 * Immutable integer point with value equality, printed as "x,y" for use in SVG path text.
 */
package svg;

public class Point {
  public final Integer x;
  public final Integer y;

  @Override
  public String toString() {
    return x + "," + y;
  }

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public Point(FloatPoint floatPoint) {
    // Math.round on a float rounds half up, so 2.5f becomes 3 and -2.5f becomes -2.
    this.x = Math.round(floatPoint.x);
    this.y = Math.round(floatPoint.y);
  }

  /**
   * Returns this point minus p2 as text; for example, (5,7) against (2,3) gives "3,4".
   */
  public String differenceFrom(Point p2) {
    return new Point(this.x - p2.x, this.y - p2.y).toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || Point.class != obj.getClass()) return false;

    Point point = (Point) obj;
    return x.equals(point.x) && y.equals(point.y);
  }

  @Override
  public int hashCode() {
    int result = x.hashCode();
    result = 31 * result + y.hashCode();
    return result;
  }
}
