package pdf.content;

/**
 * A link annotation: a rectangle on the page that opens a URL. y values are given from the top of
 * the page; PdfContentWriter.addAnnotation flips them. language and word describe the link for a
 * tagged document.
 */
public class Annotation {
	/**
	 * x1,y1 and x2,y2 are opposite corners of the rectangle, in points.
	 */
	public float x1;
	public float y1;
	public float x2;
	public float y2;
	public String url;
	public String language;
	public String word;
}
