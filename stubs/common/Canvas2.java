// Stand-in for Material Components internal com.google.android.material.shape.ShapePath (the path an
// EdgeTreatment draws), used by the edge method in app.view.DocumentConverters.
package common;

/**
 * Holds no path, unlike ShapePath, which records lines and arcs.
 */
public class Canvas2 {
}
