package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * the initializer for custom class.
 */
class Initializer<T : ViewModel> (
    val clazz: Class<T>,
    val initializer: CreationExtras.() -> T
)
