/*
 * Draws a yellow outline circle of radius 60 px at the point passed to showFocus, and draws
 * nothing after hideFocus; both calls invalidate so onDraw redraws.
 */
package com.zenreria.zdzq.view

import android.content.Context
import android.graphics.*
import android.util.AttributeSet
import android.view.View

class FocusView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Readable from outside; null means no circle is shown.
     */
    var focus: PointF? = null
    private val paint = Paint().apply { color = Color.YELLOW; style = Paint.Style.STROKE }

    fun showFocus(x: Float, y: Float) {
        focus = PointF(x, y)
        invalidate()
    }

    fun hideFocus() {
        focus = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        focus?.run { canvas.drawCircle(x, y, 60f, paint) }
    }
}
