package ui.layout

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as FoundationArrangement

// Arrangement.spacedBy for Java callers (its JVM name is mangled); the space in dp.
object Arrangement {
    @JvmStatic fun spacedBy(space: Float) = FoundationArrangement.spacedBy(space.dp)
}
