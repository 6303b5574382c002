/*
 * View model that takes the Application and adds nothing to RequestViewModel.
 */
package app.viewmodel2

import android.app.Application
import app.adapter.RequestViewModel
import androidx.annotation.NonNull

class AppViewModel(@NonNull app: Application) : RequestViewModel(app)
