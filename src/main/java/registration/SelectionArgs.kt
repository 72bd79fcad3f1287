package registration

import app.config5.SettingsProvider

/**
 * The enrollment's selection arguments (enrollment.di.EnrollmentDataFactory's single), read from the
 * SDK settings. No caller reads it yet.
 */
class SelectionArgs(val config: SettingsProvider)
