package unnamed;

/**
 * Character helpers for laying out text by display width.
 */
public class CharUtils {

    /**
     * True for a character that takes two columns on screen: CJK ideographs and punctuation,
     * kana, Hangul and the full-width forms. Latin letters, digits and half-width forms take one.
     */
    public static boolean isWideChar(char ch) {
        return (ch >= 0x1100 && ch <= 0x115F)
                || (ch >= 0x2E80 && ch <= 0xA4CF)
                || (ch >= 0xAC00 && ch <= 0xD7A3)
                || (ch >= 0xF900 && ch <= 0xFAFF)
                || (ch >= 0xFE30 && ch <= 0xFE4F)
                || (ch >= 0xFF00 && ch <= 0xFF60)
                || (ch >= 0xFFE0 && ch <= 0xFFE6);
    }
}
