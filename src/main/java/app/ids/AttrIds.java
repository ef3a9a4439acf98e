/*
 * Groups fixed int attribute ids into three public static arrays. The arrays are shared and can be
 * written, so a change made to any element by one caller is seen by every other user.
 */
package app.ids;

/**
 * Holds the attribute id arrays for three sets of attributes.
 */
public final class AttrIds {

    public static final int[] attrIdsGroupA = new int[] {
            2130969249,
            2130969252,
            2130969253,
            2130969254,
    };

    public static final int[] attrIdsGroupB = new int[] {
            2130969251,
            2130969257,
            2130969263,
    };

    public static final int[] attrIdsGroupC = new int[] {
            2130969248,
            2130969250,
            2130969256,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
    };
}
