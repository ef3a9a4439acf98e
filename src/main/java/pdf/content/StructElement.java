package pdf.content;

/**
 * One entry of a tagged page's structure: a role (e.g. "Span", "Link") with its marked-content id,
 * or the link annotation it stands for.
 */
public class StructElement {
	/**
	 * Role name of the entry, as in the class note: "Span" or "Link".
	 */
	public String role;
	/**
	 * Ties this entry to the marked content carrying the same id on the page.
	 */
	public int mcid;
	public String language;
	public String word;
	public String url;
	public Annotation annotation;
}
