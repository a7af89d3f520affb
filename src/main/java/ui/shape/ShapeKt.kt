@file:JvmName("ShapeKt")

package ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// RoundedCornerShape(dp) for Java callers (its JVM name is mangled).
fun roundedCorners(radius: Float) = RoundedCornerShape(radius.dp)

// RoundedCornerShape(topStart, topEnd) for Java callers: the top corners rounded, the bottom ones square.
fun roundedCorners(topStart: Float, topEnd: Float) = RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
