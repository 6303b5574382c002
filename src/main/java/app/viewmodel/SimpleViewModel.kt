/*
 * A view model that adds nothing to BaseViewModel.
 */
package app.viewmodel

import android.app.Application
import app.base.BaseViewModel

public class SimpleViewModel(app: Application) : BaseViewModel(app) {

}
