package app.view;

public final class StringUtils {
  public static String substringFrom(String text, int cutPos, int numCharacters) {
    // cutPos is a character code. If that character is absent, pos is -1.
    int pos = text.indexOf(cutPos);
    return text.substring(pos + numCharacters);
  }

  /**
   * True for null, an empty text or one of whitespace only.
   */
  public static boolean isBlank(CharSequence text) {
    if (text == null) {
      return true;
    }
    for (int i = 0; i < text.length(); i++) {
      if (!Character.isWhitespace(text.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * True for null or an empty text.
   */
  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }
}
