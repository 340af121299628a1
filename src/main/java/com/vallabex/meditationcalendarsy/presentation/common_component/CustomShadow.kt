package com.vallabex.meditationcalendarsy.presentation.common_component

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Draws a blurred shadow of the given colour behind the element: a rounded rectangle of its size
 * with [cornerRadius], blurred by [blurRadius] and moved down by [offsetY].
 */
fun Modifier.customShadow(
    color: Color,
    alpha: Float,
    cornerRadius: Dp,
    blurRadius: Dp,
    offsetY: Dp,
) = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            this.color = android.graphics.Color.TRANSPARENT
            setShadowLayer(blurRadius.toPx(), 0f, offsetY.toPx(), color.copy(alpha = alpha).toArgb())
        }
        canvas.drawRoundRect(0f, 0f, size.width, size.height, cornerRadius.toPx(), cornerRadius.toPx(), paint)
    }
}
