/*
 * Exposes the view-binding library's fragment delegate through one static method, which passes the
 * binding class and the creation method straight to the library's viewBinding extension.
 */
package app.viewbinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Binding delegate for a fragment, made from the binding class (viewbindingpropertydelegate).
 */
object ViewBindingFactory {
    @JvmStatic
    fun <T : ViewBinding> create(
        fragment: Fragment,
        viewBindingClass: Class<T>,
        createMethod: CreateMethod
    ): ViewBindingProperty<Fragment, T> = fragment.viewBinding(viewBindingClass, createMethod)
}
