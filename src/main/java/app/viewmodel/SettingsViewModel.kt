/*
 * Declares a settings view model that adds nothing to BaseViewModel.
 */
package app.viewmodel

import android.app.Application
import app.base.BaseViewModel

class SettingsViewModel(app:Application) :BaseViewModel(app) {
}
