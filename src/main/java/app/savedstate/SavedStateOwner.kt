package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A lifecycle owner that also exposes the registry holding its saved state.
 */
interface SavedStateOwner : LifecycleOwner {
    /**
     * Returns the [SavedStateRegistry] associated with this [SavedStateOwner].
     *
     * @return The [SavedStateRegistry] associated with this [SavedStateOwner].
     */
    val savedStateRegistry: SavedStateRegistry
}
