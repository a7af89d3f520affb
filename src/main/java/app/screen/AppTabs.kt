/*
 * A composable bottom navigation row that reports taps through onSelect with the tab's index.
 * Colours and typography come from AppTheme's composition locals, and each item takes an equal
 * share of the width. The selection itself belongs to the caller, which passes selected and
 * updates it in onSelect.
 */
package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.icons.NavTab
import app.theme.AppTheme
import app.ui.components.StyledText
import app.ui.components.UiComponents
import theme.Spacing

// The bottom tab bar: one item per tab, its icon over its label, the selected one in the brand colour; a tap selects its index.
@Composable
@JvmName("TabBar")
fun TabBar(tabs: List<NavTab>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier?) {
    val colors = AppTheme.localAppColors.current
    val typography = AppTheme.localAppTypography.current
    // The background comes before navigationBarsPadding, so the surface colour also fills the
    // system navigation bar inset; a null modifier falls back to Modifier.
    Row((modifier ?: Modifier).fillMaxWidth().background(Color(colors.surface.toULong())).navigationBarsPadding().padding(vertical = Spacing.sm.dp)) {
        tabs.forEachIndexed { index, tab ->
            val tint = if (index == selected) colors.brand else colors.ink3
            // selectable with Role.Tab reports each item's selected state to accessibility; a
            // selected index outside the list highlights no item.
            Column(Modifier.weight(1f).selectable(index == selected, role = Role.Tab) { onSelect(index) }, horizontalAlignment = Alignment.CenterHorizontally) {
                UiComponents.appIcon(tab.icon, 22f, tint, null, currentComposer, 0)
                StyledText(tab.label, Modifier, typography.caption, Color(tint.toULong()), maxLines = 1)
            }
        }
    }
}
