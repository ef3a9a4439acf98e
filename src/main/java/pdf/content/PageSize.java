package pdf.content;

/**
 * Page sizes in points (1/72 inch), width first.
 */
public final class PageSize {
	/* US Letter, portrait: 8.5 x 11 inches */
	public static final float[] dimensions = new float[] { 612f, 792f };

	/**
	 * Constants only, no instance is made. 8.5 x 72 = 612 and 11 x 72 = 792.
	 */
	private PageSize() {
	}
}
