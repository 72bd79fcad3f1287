package ui.view.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** One line of label text in the given colour and weight (the profile label's text). */
@Composable
fun LabelText(text: String, color: Color, fontWeight: FontWeight) {
    Text(text = text, color = color, fontWeight = fontWeight)
}
