/*
 * Wraps children into rows. onMeasure and onLayout both run one pass, arrange, over the visible
 * children in order: measuring only collects the size, and layout also positions each child. Width
 * is the widest row and height is the sum of the row heights, both with margins, and padding is
 * added around them. The generateLayoutParams overrides give every child MarginLayoutParams, which
 * arrange casts to.
 */
package com.garnolio.shjzb.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Lays its children out left to right and starts a new row when the next child would not fit.
 * Children's margins are kept.
 */
class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first with the parent's specs and no space used, so any one of
        // them may claim the full width; arrange then reads their measured sizes.
        children.forEach { measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0) }
        // With no width bound nothing wraps, and all children share one row.
        val limit = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            Int.MAX_VALUE
        } else {
            MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        }
        // The no-op placer means only the size is computed here.
        val (width, height) = arrange(limit) { _, _, _ -> }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The limit here is the real width less padding, which can differ from the one used in
        // onMeasure.
        arrange(r - l - paddingLeft - paddingRight) { child, x, y ->
            val lp = child.layoutParams as MarginLayoutParams
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    /** Places each visible child in rows no wider than limit; returns the space they take. */
    private fun arrange(limit: Int, place: (View, Int, Int) -> Unit): Pair<Int, Int> {
        var x = 0
        var y = 0
        var rowHeight = 0
        var width = 0
        children.filter { it.visibility != GONE }.forEach { child ->
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 check keeps a child too wide for any row on a row of its own rather than
            // leaving an empty row. With limit 100 and widths 60, 50 and 120, the rows are [60],
            // [50] and [120].
            if (x > 0 && x + w > limit) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            place(child, x, y)
            x += w
            width = maxOf(width, x)
            rowHeight = maxOf(rowHeight, h)
        }
        // The height is the rows above plus the last row; with no visible child both values are 0.
        return width to y + rowHeight
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
