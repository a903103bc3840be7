package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Collects [Initializer]s and builds a [ViewModelProvider.Factory] from them.
 */
class InitializerFactoryBuilder {
    /**
     * Insertion order matters: when two initializers share a class, the one added later wins in
     * the factory.
     */
    private val initializers = ArrayList<Initializer<*>>()

    /**
     * Add an [initializer] for [clazz].
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: CreationExtras.() -> T
    ) {
        // Stored as a Java Class because the factory compares against the Class passed to create.
        initializers.add(Initializer(clazz.java, initializer))
    }

    /**
     * Build the factory from the initializers added so far.
     */
    fun build(): ViewModelProvider.Factory = InitializerViewModelFactory(* initializers.toTypedArray())
}
