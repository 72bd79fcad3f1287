/*
 * Builds the text for a migration screen once, at construction: a subtitle formatted with an
 * argument read from settings, and a three-part message whose middle part is bold. Navigation
 * actions are delegated to a new NavigationEvents instance.
 */
package app.migration.zalbetro

import navigation.ActionDispatcher
import navigation.NavigationEvents
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModel
import app.navigation6.ResourcesProvider
import com.dramevik.mobileid.R
import settings.Settings

class DalviRiaInitializeProcessViewModel(
    settings: Settings,
    val resourcesProvider: ResourcesProvider,
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    val subtitle = resourcesProvider.getFormattedString(
        R.string.ekyc_migration_initialize_process_info, settings.getProcessInfoArg()
    )

    val message = SpannedString(
        SpannableStringBuilder().apply {
            append(resourcesProvider.getString(R.string.ekyc_migration_process_part_1_regular))
            // Records the offset where the bold part begins, so the span covers only that part.
            // For example, a 10-character first part gives a span from 10 to 10 plus the bold
            // length.
            val start = length
            append(resourcesProvider.getString(R.string.ekyc_migration_process_part_2_bold))
            // The exclusive end keeps the third part, appended right after, from taking on the
            // bold style.
            setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(resourcesProvider.getString(R.string.ekyc_migration_process_part_3_regular))
        }
    )
}
