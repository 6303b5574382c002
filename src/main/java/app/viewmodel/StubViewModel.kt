/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.viewmodel

import android.app.Application
import app.base.BaseViewModel

class StubViewModel(app: Application) : BaseViewModel(app)
