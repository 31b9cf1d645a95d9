/*
 * Gives every item half the row gap above and below and half the column gap on each side. With
 * columnSpace 10, neighbours sit 5 + 5 = 10 px apart.
 */
package com.zenreria.zdzq.util.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(spanCount: Int, val rowSpace: Int, val columnSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        outRect.set(columnSpace / 2, rowSpace / 2, columnSpace / 2, rowSpace / 2)
}
