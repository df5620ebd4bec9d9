/*
 * Caps the height a RecyclerView may take at the layout's maxHeight; with maxHeight 0 or absent,
 * measuring is unchanged.
 */
package com.garnolio.shjzb.ui.dialog.chat

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.shjzb.R

/**
 * A RecyclerView that grows with its rows up to the layout's maxHeight, then scrolls.
 */
class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val maxHeight: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val size = MeasureSpec.getSize(heightSpec)
        // An UNSPECIFIED spec has no bound, so it is capped too. With maxHeight 300px, an EXACTLY
        // 500px spec becomes AT_MOST 300, while an AT_MOST 200px spec passes unchanged.
        val limited = maxHeight > 0 &&
            (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight)
        super.onMeasure(
            widthSpec,
            if (limited) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        )
    }
}
