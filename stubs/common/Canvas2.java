// Stand-in for Material Components internal com.google.android.material.shape.ShapePath (the path an
// EdgeTreatment draws), used by the edge method R8 merged into app.view.DocumentConverters.
package common;

public class Canvas2 {
}
