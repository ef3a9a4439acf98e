package com.ixdenor.contractor.ui.signature.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The area a signature is drawn on with a finger: each touch stroke is drawn as a line, clear()
 * wipes it, and getSignatureBitmap() hands back what was drawn on a transparent background, the
 * size of the pad.
 */
class SignaturePad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * All strokes share one path; each ACTION_DOWN starts a new subpath with moveTo, so separate
     * strokes are not joined.
     */
    private val strokes = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // 3 dp: 3 px at density 1, 9 px at density 3.
        strokeWidth = 3f * resources.displayMetrics.density
    }

    /** True until a stroke is drawn, and again after clear(). */
    var isEmpty = true
        private set

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                strokes.moveTo(event.x, event.y)
                // A tap without movement still leaves a dot.
                strokes.lineTo(event.x + 0.1f, event.y)
                isEmpty = false
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Points batched since the last event; drawing only event.x/y would cut corners
                // off fast strokes.
                for (i in 0 until event.historySize) {
                    strokes.lineTo(event.getHistoricalX(i), event.getHistoricalY(i))
                }
                strokes.lineTo(event.x, event.y)
            }
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(strokes, paint)
    }

    fun clear() {
        strokes.reset()
        isEmpty = true
        invalidate()
    }

    fun getSignatureBitmap(): Bitmap {
        // A pad that has not been laid out has size 0, which createBitmap rejects; it then yields
        // an empty 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawPath(strokes, paint)
        return bitmap
    }
}
