/*
 * Arranges children one after another in rows, or in columns when orientation is nonzero, and
 * starts a new line when a child would pass the available size or its params ask for one.
 * onMeasure computes every child's position and stores it as left and top in the child's
 * FlowLayout.LayoutParams, and onLayout only applies those stored values, so a measure pass must
 * come first. A per-child spacing of -1 falls back to the layout-wide spacing read from XML
 * attributes. With debugDraw on, drawChild overlays spacing arrows and new-line markers.
 */
package my.gov.norlenix.sukmasarawak.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.home.StyleableIds;

public class FlowLayout extends ViewGroup {
    // Spacing
    public int horizontalSpacing = 10;
    public int verticalSpacing = 110;

    // Orientation, 0 is horizontal
    public int orientation = 0;

    public boolean debugDraw = false;

    public FlowLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlowLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(p);

        // -1 is the value onMeasure reads as "use the layout-wide spacing", because params
        // converted from another type carry no spacing of their own.
        layoutParams.horizontalSpacing = -1;
        layoutParams.verticalSpacing = -1;
        layoutParams.newLine = false;

        return layoutParams;
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * An anti-aliased paint with a 2 px stroke, used by the debug overlay; drawChild builds new
     * ones for every child it draws.
     */
    public static Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(2f);
        return paint;
    }

    /**
     * Every constructor calls this, so the field initializers above are always replaced: a missing
     * attribute gives 0 spacing, horizontal flow and no debug drawing.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.FlowLayout);
        try {
            horizontalSpacing = a.getDimensionPixelSize(StyleableIds.FlowLayout_horizontalSpacing, 0);
            verticalSpacing = a.getDimensionPixelSize(StyleableIds.FlowLayout_verticalSpacing, 0);
            orientation = a.getInteger(StyleableIds.FlowLayout_orientation, 0);
            debugDraw = a.getBoolean(StyleableIds.FlowLayout_debugDraw, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other params makes ViewGroup convert them through
        // generateLayoutParams(ViewGroup.LayoutParams) when a child is added, and the casts in
        // onMeasure, onLayout and drawChild rely on this.
        return p instanceof FlowLayout.LayoutParams;
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (!debugDraw) {
            return more;
        }

        Paint redPaint = createPaint(0xFFFF0000);
        Paint greenPaint = createPaint(0xFF00FF00);
        Paint yellowPaint = createPaint(0xFFFFFF00);

        FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) child.getLayoutParams();

        // A positive per-child spacing is drawn in yellow; otherwise, a positive layout-wide
        // spacing is drawn in green, as an arrow from the child's right edge with a 4 px head.
        if (lp.horizontalSpacing > 0) {
            // Draw the horizontal spacing.
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2.0f;
            canvas.drawLine(x, y, x + lp.horizontalSpacing, y, yellowPaint);
            canvas.drawLine(x + lp.horizontalSpacing - 4, y - 4, x + lp.horizontalSpacing, y, yellowPaint);
            canvas.drawLine(x + lp.horizontalSpacing - 4, y + 4, x + lp.horizontalSpacing, y, yellowPaint);
        } else if (horizontalSpacing > 0) {
            // Draw the horizontal spacing.
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2.0f;
            canvas.drawLine(x, y, x + horizontalSpacing, y, greenPaint);
            canvas.drawLine(x + horizontalSpacing - 4, y - 4, x + horizontalSpacing, y, greenPaint);
            canvas.drawLine(x + horizontalSpacing - 4, y + 4, x + horizontalSpacing, y, greenPaint);
        }

        // Same scheme, drawn downward from the bottom edge at the child's horizontal centre.
        if (lp.verticalSpacing > 0) {
            // Draw the vertical spacing.
            float x = child.getLeft() + child.getWidth() / 2.0f;
            float y = child.getBottom();
            canvas.drawLine(x, y, x, y + lp.verticalSpacing, yellowPaint);
            canvas.drawLine(x - 4, y + lp.verticalSpacing - 4, x, y + lp.verticalSpacing, yellowPaint);
            canvas.drawLine(x + 4, y + lp.verticalSpacing - 4, x, y + lp.verticalSpacing, yellowPaint);
        } else if (verticalSpacing > 0) {
            // Draw the vertical spacing.
            float x = child.getLeft() + child.getWidth() / 2.0f;
            float y = child.getBottom();
            canvas.drawLine(x, y, x, y + verticalSpacing, greenPaint);
            canvas.drawLine(x - 4, y + verticalSpacing - 4, x, y + verticalSpacing, greenPaint);
            canvas.drawLine(x + 4, y + verticalSpacing - 4, x, y + verticalSpacing, greenPaint);
        }

        // A 12 px red tick marks the leading edge: it is vertical at the left for horizontal flow
        // and horizontal at the top otherwise.
        if (lp.newLine) {
            // Draw new line markers.
            if (orientation == 0) {
                float x = child.getLeft();
                float y = child.getTop() + child.getHeight() / 2.0f;

                canvas.drawLine(x, y - 6, x, y + 6, redPaint);
            } else {
                float x = child.getLeft() + child.getWidth() / 2.0f;
                float y = child.getTop();

                canvas.drawLine(x - 6, y, x + 6, y, redPaint);
            }
        }

        return more;
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        FlowLayout.LayoutParams defaultLayoutParams = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);

        defaultLayoutParams.horizontalSpacing = -1;
        defaultLayoutParams.verticalSpacing = -1;
        defaultLayoutParams.newLine = false;

        return defaultLayoutParams;
    }

    /**
     * This is a structure for the child position
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * Written by onMeasure with padding already included, then read by onLayout.
         */
        public int left;
        public int top;
        /**
         * -1 means "use the FlowLayout's spacing"; any other value, including 0, replaces it for
         * this child.
         */
        public int horizontalSpacing;
        public int verticalSpacing;
        public boolean newLine;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            horizontalSpacing = -1;
            verticalSpacing = -1;
            newLine = false;
            TypedArray a = c.obtainStyledAttributes(attrs, StyleableIds.FlowLayoutLayoutParams);
            try {
                horizontalSpacing = a.getDimensionPixelSize(
                        StyleableIds.FlowLayoutLayoutParams_layoutHorizontalSpacing, -1);
                verticalSpacing = a.getDimensionPixelSize(
                        StyleableIds.FlowLayoutLayoutParams_layoutVerticalSpacing, -1);
                newLine = a.getBoolean(StyleableIds.FlowLayoutLayoutParams_layoutNewLine, false);
            } finally {
                a.recycle();
            }
        }

        /**
         * Leaves both spacings at 0, which counts as an explicit zero gap rather than the -1
         * fallback, so generateDefaultLayoutParams sets -1 afterwards.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    /**
     * Layout widget, and child position
     *
     */
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // l, t, r and b are ignored: each child is placed at its stored left and top, at its
        // measured size.
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) child.getLayoutParams();
            int childLeft = lp.left;
            int childTop = lp.top;
            child.layout(childLeft, childTop,
                    childLeft + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
        }
    }

    @Override
    /**
     * Measure widget, and child position
     *
     */
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size;
        int modeWidth;

        // This is the room inside the padding, and line breaks are measured against it.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Work out the placement of the child views.
        int maxWidth = 0;
        int maxHeight = 0;
        // currentLine is the offset of the current line across the flow, and currentPos is where
        // the next child starts along it. lineHeight is the line's thickness including spacing,
        // and lineWidth is its thickest child without spacing.
        int currentLine = 0;
        int currentPos = 0;
        int lineHeight = 0;
        int lineWidth = 0;

        // Reverse width and height if orientation is vertical
        if (orientation == 0) {
            size = width;
            modeWidth = widthMode;
        } else {
            size = height;
            modeWidth = heightMode;
        }

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            // An EXACTLY parent size becomes AT_MOST, so each child can take its own size up to
            // the full inner width or height; AT_MOST and UNSPECIFIED pass through unchanged.
            int newWidthSpec = MeasureSpec.makeMeasureSpec(width, widthMode == MeasureSpec.EXACTLY
                    ? MeasureSpec.AT_MOST : widthMode);
            int newHeightSpec = MeasureSpec.makeMeasureSpec(height, heightMode == MeasureSpec.EXACTLY
                    ? MeasureSpec.AT_MOST : heightMode);
            child.measure(newWidthSpec, newHeightSpec);
            FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) child.getLayoutParams();

            // Calculate items spacing
            int hSpacing = lp.horizontalSpacing == -1 ? horizontalSpacing : lp.horizontalSpacing;
            int vSpacing = lp.verticalSpacing == -1 ? verticalSpacing : lp.verticalSpacing;

            // Reverse width and height if current orientation is vertical
            int childWidth;
            int childHeight;
            if (orientation == 0) {
                childWidth = child.getMeasuredWidth();
                childHeight = child.getMeasuredHeight();
            } else {
                // In vertical flow the axes swap: a child's height is its length along the column,
                // and vertical spacing separates children within a column.
                childWidth = child.getMeasuredHeight();
                childHeight = child.getMeasuredWidth();
                hSpacing = lp.verticalSpacing == -1 ? verticalSpacing : lp.verticalSpacing;
                vSpacing = lp.horizontalSpacing == -1 ? horizontalSpacing : lp.horizontalSpacing;
            }

            // End of the child along the line, without the trailing spacing
            int childEnd = currentPos + childWidth;
            // For example, with size 100, spacing 10 and widths 40 and 40, the first child ends at
            // 40 and the second starts at 50 and ends at 90.
            currentPos = childEnd + hSpacing;

            if (lp.newLine || (modeWidth != MeasureSpec.UNSPECIFIED && childEnd > size)) {
                currentPos = childWidth + hSpacing;
                currentLine += lineHeight;
                lineWidth = 0;
                lineHeight = childHeight + vSpacing;
                childEnd = childWidth;
            }
            // lineHeight is what the next wrap adds to currentLine, while lineWidth leaves out
            // spacing so that the last line's trailing gap is not counted.
            lineHeight = Math.max(lineHeight, childHeight + vSpacing);
            lineWidth = Math.max(lineWidth, childHeight);

            if (orientation == 0) {
                // childEnd minus childWidth is the child's start along the line, and vertical flow
                // swaps the two coordinates.
                lp.left = childEnd - childWidth + getPaddingLeft();
                lp.top = currentLine + getPaddingTop();
            } else {
                lp.left = currentLine + getPaddingLeft();
                lp.top = childEnd - childWidth + getPaddingTop();
            }

            maxWidth = Math.max(maxWidth, childEnd);
            maxHeight = currentLine + lineWidth;
        }

        // Report our final dimensions.
        if (orientation == 0) {
            // Main-axis and cross-axis extents are swapped back into width and height, and
            // resolveSize fits them to the parent's specs.
            setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
                    resolveSize(maxHeight, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(maxHeight, widthMeasureSpec),
                    resolveSize(maxWidth, heightMeasureSpec));
        }
    }
}
