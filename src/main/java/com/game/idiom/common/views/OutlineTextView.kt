/*
 * Draws the text twice: first as an outline using strokeColor and strokeWidth, then filled in the
 * current text color on top. Both passes are horizontally centered in the view width and sit on
 * the view's baseline. The stroke settings come from the OutlineTextView XML attributes or from
 * the setters. onMeasure widens the view by twice the stroke width. onDraw does not call super, so
 * only this one line of text gets drawn.
 */
package com.game.idiom.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import com.velvator.hysgame.R

@SuppressLint("AppCompatCustomView")
class OutlineTextView : TypefacedTextView {
    private var strokePaint: TextPaint? = null
    private var strokeColor: Int = 0
    private var strokeWidth: Int = 0

    fun setStrokeColor(color: Int) {
        strokeColor = color
        strokePaint?.color = strokeColor
        invalidate()
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
        strokePaint?.strokeWidth = width.toFloat()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.OutlineTextView
            )
        }
        typedArray?.let {
            // Both values default to 0 when the attribute is absent, which gives a transparent
            // outline of zero width.
            strokeColor = it.getColor(
                R.styleable.OutlineTextView_stroke_color,
                0
            )
            strokeWidth = it.getDimensionPixelOffset(
                R.styleable.OutlineTextView_stroke_width,
                0
            )
            it.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // 修改描边
        if (strokePaint == null) {
            strokePaint = TextPaint()
        }
        // Size, typeface, flags and alpha are copied from the view's own paint on every draw, so
        // the outline tracks any change to the text style.
        strokePaint?.textSize = paint.textSize
        strokePaint?.typeface = paint.typeface
        strokePaint?.flags = paint.flags
        strokePaint?.alpha = paint.alpha
        strokePaint?.style = Paint.Style.STROKE
        strokePaint?.color = strokeColor
        strokePaint?.strokeWidth = strokeWidth.toFloat()
        val text = text.toString()
        strokePaint?.let {
            // For example, with a view width of 200 and text measuring 120, x = (200 - 120) / 2 =
            // 40.
            canvas.drawText(text, (width - it.measureText(text)) / 2, baseline.toFloat(), it)
        }
        // 恢复
        paint.color = currentTextColor
        strokePaint?.let {
            // The fill pass is measured with the stroke paint as well, so both passes start at the
            // same x.
            canvas.drawText(text, (width - it.measureText(text)) / 2, baseline.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a measured width of 100 with a stroke width of 3 becomes 106. A width of 0
        // is left unchanged.
        if (measuredWidth != 0) {
            setMeasuredDimension(measuredWidth + strokeWidth * 2, measuredHeight)
        }
    }
}
