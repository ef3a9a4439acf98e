package pdf.content;

/**
 * An outline (bookmark) entry of a page. The report adds none, so a page's list of them stays
 * empty and no outline is written.
 */
public class Bookmark {
}
