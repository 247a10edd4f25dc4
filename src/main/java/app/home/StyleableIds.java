/*
 * Holds the attribute id arrays of custom views together with the index of each attribute in its
 * array, in the form that obtainStyledAttributes takes. A view passes an array such as BoundedView
 * and then reads a value from the resulting TypedArray at an index such as
 * BoundedView_boundedWidth = 1. The index fields are set inline and the arrays in the static
 * block, and both are complete before any outside read. Each index must equal the position of its
 * attribute id in its array; reordering an array without renumbering would read the wrong
 * attribute.
 */
package app.home;

public abstract class StyleableIds
{
    /**
     * @see #BoundedView_boundedHeight
     * @see #BoundedView_boundedWidth
     */
    public static int[] BoundedView;
    /**
     * Indices 0 and 1 match the two entries of the BoundedView array.
     */
    public static int BoundedView_boundedHeight = 0;
    public static int BoundedView_boundedWidth = 1;

    /**
     * @see #CheckableRelativeLayout_checkable
     */
    public static int[] CheckableRelativeLayout;
    /**
     * The CheckableRelativeLayout array has one entry, so 0 is its only valid index.
     */
    public static int CheckableRelativeLayout_checkable = 0;
    /**
     * Indices 0 to 2 match the three entries of the FlowLayoutLayoutParams array, which is
     * declared further down.
     */
    public static int FlowLayoutLayoutParams_layoutHorizontalSpacing = 0;
    public static int FlowLayoutLayoutParams_layoutNewLine = 1;
    public static int FlowLayoutLayoutParams_layoutVerticalSpacing = 2;

    /**
     * @see #FlowLayout_debugDraw
     * @see #FlowLayout_horizontalSpacing
     * @see #FlowLayout_itemSpacing
     * @see #FlowLayout_lineSpacing
     * @see #FlowLayout_orientation
     * @see #FlowLayout_verticalSpacing
     */
    public static int[] FlowLayout;
    /**
     * Indices 0 to 5 match the six entries of the FlowLayout array; an index of 6 or more would
     * fall outside its TypedArray.
     */
    public static int FlowLayout_debugDraw = 0;
    public static int FlowLayout_horizontalSpacing = 1;
    public static int FlowLayout_itemSpacing = 2;
    public static int FlowLayout_lineSpacing = 3;
    public static int FlowLayout_orientation = 4;
    public static int FlowLayout_verticalSpacing = 5;

    /**
     * @see #FlowLayoutLayoutParams_layoutHorizontalSpacing
     * @see #FlowLayoutLayoutParams_layoutNewLine
     * @see #FlowLayoutLayoutParams_layoutVerticalSpacing
     */
    public static int[] FlowLayoutLayoutParams;

    /**
     * @see #ProgressWheel_barColor
     * @see #ProgressWheel_barSpinCycleTime
     * @see #ProgressWheel_barWidth
     * @see #ProgressWheel_circleRadius
     * @see #ProgressWheel_fillRadius
     * @see #ProgressWheel_progressIndeterminate
     * @see #ProgressWheel_rimColor
     * @see #ProgressWheel_rimWidth
     * @see #ProgressWheel_spinSpeed
     */
    public static int[] ProgressWheel;
    /**
     * Indices 0 to 8 match the nine entries of the ProgressWheel array, counted in field order.
     */
    public static int ProgressWheel_barColor = 0;
    public static int ProgressWheel_barSpinCycleTime = 1;
    public static int ProgressWheel_barWidth = 2;
    public static int ProgressWheel_circleRadius = 3;
    public static int ProgressWheel_fillRadius = 4;
    public static int ProgressWheel_progressIndeterminate = 5;
    public static int ProgressWheel_rimColor = 6;
    public static int ProgressWheel_rimWidth = 7;
    public static int ProgressWheel_spinSpeed = 8;

    static {
        // The ids in each array increase from left to right, in the same order that the index
        // fields count up.
        StyleableIds.BoundedView = new int[] { 2130968713, 2130968714 };
        StyleableIds.CheckableRelativeLayout = new int[] { 2130968768 };
        StyleableIds.FlowLayout = new int[] { 2130968964, 2130969162, 2130969217, 2130969318, 2130969486, 2130969870 };
        StyleableIds.FlowLayoutLayoutParams = new int[] { 2130969240, 2130969242, 2130969243 };
        // Nine ids for the nine ProgressWheel indices. Adding an attribute means inserting its id
        // in order and shifting the later indices.
        StyleableIds.ProgressWheel = new int[] { 2130968683, 2130968685, 2130968686, 2130968802, 2130969073, 2130969537, 2130969561, 2130969562, 2130969625 };
    }
}
