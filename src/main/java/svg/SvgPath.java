/*
 * Builds the text of an SVG path element that moves to a start point and then draws the relative
 * cubic curve segments held in pathData, which starts with the 'c' command.
 */
package svg;

public class SvgPath {
  public static final Character MOVE_COMMAND = 'M';
  public static final Character RELATIVE_CURVE_COMMAND = 'c';
  public final StringBuilder pathData;

  public final Point startPoint;

  public final Integer strokeWidth;

  public Point currentPoint;

  public SvgPath(Point startPoint, Integer strokeWidth) {
    this.strokeWidth = strokeWidth;
    this.startPoint = startPoint;
    this.currentPoint = startPoint;
    this.pathData = new StringBuilder();
    pathData.append(RELATIVE_CURVE_COMMAND);
  }

  @Override
  public String toString() {
    // For example, start (10,20), width 3 and no appended data give <path stroke-width="3"
    // d="M10,20c"/>.
    return "<path "
        + "stroke-width=\"" + strokeWidth + "\" "
        + "d=\"" + MOVE_COMMAND + startPoint + pathData + "\"/>";
  }

}
