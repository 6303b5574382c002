package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * Owns a SavedStateRegistry for one owner; attach or restore must happen during creation, and save
 * when state is saved.
 */
class SavedStateRestarter private constructor(private val owner: SavedStateOwner) {

    private val registryController = SavedStateRegistry()
    private var restored = false

    companion object {
        /**
         * Create a new SavedStateRestarter attached to the owner.
         *
         * @param owner a SavedStateOwner that this SavedStateRestarter is associated with.
         */
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateRestarter {
            return SavedStateRestarter(owner)
        }
    }

    /**
     * Attaches the registry to the owner's lifecycle. The owner's lifecycle must still be
     * in the [Lifecycle.State.INITIALIZED] state.
     */
    fun performAttach() {
        val lifecycle = owner.lifecycle
        // Attaching later is refused; the observer and registry must see the lifecycle from
        // INITIALIZED.
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException(
                "Restarter must be created only during owner's initialization stage".toString()
            )
        }
        lifecycle.addObserver(Recreator(owner))
        registryController.performAttach(lifecycle)
        // Set after attaching so performRestore does not attach again.
        restored = true
    }

    /**
     * Perform restoration of previously saved state. This must be called before the owner
     * reaches [Lifecycle.State.STARTED]; it attaches first if that has not happened yet.
     *
     * @param savedState The state Bundle previously provided by [performSave], or
     * `null` if there is no saved state.
     */
    fun performRestore(savedState: Bundle?) {
        // An implicit attach here means the owner must still be INITIALIZED, or performAttach
        // throws.
        if (!restored) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        // Restoring at or after STARTED throws IllegalStateException.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }
        registryController.performRestore(savedState)
    }

    /**
     * Save the state returned from this SavedStateRestarter.
     * This call will be forwarded to [androidx.savedstate.SavedStateRegistry.performSave]
     */
    fun performSave(outBundle: Bundle) {
        registryController.performSave(outBundle)
    }

    val savedStateRegistry: SavedStateRegistry
        get() = registryController
}
