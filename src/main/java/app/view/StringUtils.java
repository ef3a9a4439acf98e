package app.view;

public final class StringUtils {
  public static String substringFrom(String text, int cutPos, int numCharacters) {
    // cutPos is a character code. If that character is absent, pos is -1.
    int pos = text.indexOf(cutPos);
    return text.substring(pos + numCharacters);
  }
}
