// Part of the JetpackMvvm stand-in: finds a base class's view-model and binding type arguments.
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

/** The first type argument up the class chain that is a subclass of [bound]. */
@Suppress("UNCHECKED_CAST")
fun <T> typeArgument(obj: Any, bound: Class<*>): Class<T> {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach {
                if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<T>
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("no ${bound.simpleName} type argument on ${obj.javaClass.name}")
}
