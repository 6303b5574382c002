package app.text

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Builds styled text piece by piece: getBuilder starts with the first piece, append adds the
 * next, and every setter styles the piece added last. Font sizes are in sp.
 */
class SpanTextBuilder private constructor(text: CharSequence) {
    private val builder = SpannableStringBuilder()
    private var start = 0

    init {
        append(text)
    }

    fun append(text: CharSequence): SpanTextBuilder {
        start = builder.length
        builder.append(text)
        return this
    }

    fun setFontSize(size: Int): SpanTextBuilder = span(AbsoluteSizeSpan(size, true))

    fun setForegroundColor(color: Int): SpanTextBuilder = span(ForegroundColorSpan(color))

    fun setAlign(align: Layout.Alignment): SpanTextBuilder = span(AlignmentSpan.Standard(align))

    fun into(view: TextView) {
        view.text = builder
    }

    private fun span(what: Any): SpanTextBuilder {
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        fun getBuilder(text: CharSequence): SpanTextBuilder = SpanTextBuilder(text)
    }
}
