package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Changes escaped unicode characters to their actual character.
 */
@VisibleForTesting
public final class UnicodeUnescaper {

  /**
   * Pattern used to find unicode escapes in a String.
   */
  public static final Pattern escapePattern;

  static {
    // Matches a backslash, the letter u and exactly four hex digits. For example, the digits 0041
    // parse to code 65, which is the letter A.
    escapePattern = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
  }

  /**
   * Returns the {@link String} with unicode escapes replaced with their actual characters.
   */
  public static String unescape(String inputString) {
    // Null and empty inputs are returned as they are.
    if (TextUtils.isEmpty(inputString)) {
      return inputString;
    }

    StringBuffer escapeUnsanitizedBuffer = null;
    Matcher escapeMatcher = escapePattern.matcher(inputString);
    
    while (escapeMatcher.find()) {
      // The buffer is created only on the first match, so input without escapes comes back as the
      // same instance.
      if(escapeUnsanitizedBuffer == null) {
        escapeUnsanitizedBuffer = new StringBuffer();
      }

      String marked = escapeMatcher.group();
      // Drops the two-character prefix so that only the four hex digits remain.
      String initial = marked.substring(2); // ignore the \\u part

      int code = Integer.parseInt(initial, 16);
      String mutated = new String(Character.toChars(code));
      escapeMatcher.appendReplacement(escapeUnsanitizedBuffer, Matcher.quoteReplacement(mutated));
    }
    
    if(escapeUnsanitizedBuffer == null){
      return inputString;
    }

    // Copies the text after the last match.
    escapeMatcher.appendTail(escapeUnsanitizedBuffer);
    return escapeUnsanitizedBuffer.toString();
  }
}
