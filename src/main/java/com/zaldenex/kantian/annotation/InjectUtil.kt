/*
 * Fills annotated fields of activities, fragments and other objects by reflection. Values from an
 * Activity's intent extras or a Fragment's arguments go into fields marked BundleData or
 * IntentData. Binding fields marked ViewBind or ViewBinding get an instance made by the binding
 * class's static inflate or bind method. Only fields declared on the runtime class itself are
 * scanned, so inherited fields are never filled. Listed reflection exceptions are printed and
 * swallowed, and any other exception reaches the caller.
 */
package com.zaldenex.kantian.annotation

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.zaldenex.kantian.base.BaseMvvmActivity
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.Arrays

object InjectUtil {

    fun init(activity: Activity) {
        // Currently only intent extras are injected here; view bindings must be injected through
        // injectViewBinding.
        injectIntent(activity)
    }

    /**
     * 通过Intent注入字段
     * @param activity activity
     */
    fun injectIntent(activity: Activity) {
        // An activity started without extras leaves every field unchanged.
        val bundle = activity.intent.extras ?: return
        val fields = activity.javaClass.declaredFields
        if (fields.isEmpty()) return
        fields.forEach {
            if (!Modifier.isStatic(it.modifiers)) {
                if (it.isAnnotationPresent(BundleData::class.java)) {
                    val bundleData: BundleData = it.getAnnotation(BundleData::class.java)
                    // An empty annotation value falls back to the field name, so a field userId
                    // marked @BundleData() reads the extra "userId".
                    var key = if (TextUtils.isEmpty(bundleData.value)) {
                        it.name
                    } else {
                        bundleData.value
                    }
                    // A missing key leaves the field at its initializer value, while a key mapped
                    // to null writes null.
                    if (bundle.containsKey(key)) {
                        var extra = bundle[key]
                        val arrayType = it.type.componentType
                        // The isArray check short-circuits first, so the null componentType of a
                        // non-array field never reaches isAssignableFrom.
                        if (it.type.isArray && Parcelable::class.java.isAssignableFrom(
                                arrayType
                            )
                        ) {
                            val objects = extra as Array<Any>
                            // After parceling, a typed Parcelable array comes back as a
                            // Parcelable[], which cannot be stored in a field such as User[].
                            // copyOf builds an array of the field's exact type holding the same
                            // elements.
                            extra = Arrays.copyOf(
                                objects, objects.size, it.type as Class<Array<Any>>
                            )
                        }
                        // Kotlin property backing fields are private, so access must be opened
                        // before set.
                        it.isAccessible = true
                        try {
                            // A value whose type does not match the field throws
                            // IllegalArgumentException, which is not caught here.
                            it[activity] = extra
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     *  通过 arguments 注入 Fragment 中带有 IntentData 注解的字段
     */
    fun injectIntent(fragment: Fragment) {
        val bundle = fragment.arguments ?: return
        val fields = fragment.javaClass.declaredFields
        if (fields.isEmpty()) return
        fields.forEach {
            if (!Modifier.isStatic(it.modifiers)) {
                if (it.isAnnotationPresent(IntentData::class.java)) {
                    val intentData: IntentData = it.getAnnotation(IntentData::class.java)
                    // Same key rule as for activities, but read from the IntentData annotation.
                    val key = if (TextUtils.isEmpty(intentData.value)) {
                        it.name
                    } else {
                        intentData.value
                    }
                    if (bundle.containsKey(key)) {
                        var extra = bundle[key]
                        val arrayType = it.type.componentType
                        if (it.type.isArray && Parcelable::class.java.isAssignableFrom(
                                arrayType
                            )
                        ) {
                            val objects = extra as Array<Any>
                            extra = Arrays.copyOf(
                                objects, objects.size, it.type as Class<Array<Any>>
                            )
                        }
                        it.isAccessible = true
                        try {
                            it[fragment] = extra
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * ViewBinding 注入
     */
    fun injectViewBinding(activity: BaseMvvmActivity<*, *>) {
        try {
            // The runtime subclass is used, so the binding field must be declared on the concrete
            // activity.
            val classes = activity::class.java
            val declaredFields = classes.declaredFields
            for (i in declaredFields.indices) {
                val field = declaredFields[i]
                if (field.isAnnotationPresent(ViewBind::class.java)) {
                    if (androidx.viewbinding.ViewBinding::class.java.isAssignableFrom(field.type)) {
                        val bindingClass = field.type
                        // The generated static inflate(LayoutInflater) is invoked, and the
                        // receiver argument is ignored for a static method.
                        val inflate = bindingClass.getDeclaredMethod(
                            "inflate",
                            LayoutInflater::class.java
                        ).invoke(bindingClass, activity.getLayoutInflater())
                        field.isAccessible = true
                        // The field is assigned before setContentView, so code reacting to the
                        // content change can already use the binding.
                        field[activity] = inflate

                        val rootView = inflate::class.java.getMethod("getRoot").invoke(inflate)
                        activity.setContentView(rootView as View)
                        // Only the first matching field is inflated and becomes the content view.
                        break
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    /**
     * view binding注入
     */
    fun injectViewBinding(any: Any, rootView: View?) {
        // Without a root view there is nothing to bind, and all fields stay untouched.
        if (rootView == null) {
            return
        }
        try {
            val classes: Class<*> = any::class.java
            val declaredFields = classes.declaredFields
            declaredFields.forEach {
                if (it.isAnnotationPresent(ViewBinding::class.java)) {
                    // 判断字段类型是否为 ViewBinding 的子类型
                    if (androidx.viewbinding.ViewBinding::class.java.isAssignableFrom(it.type)) {
                        val bindingClass = it.type
                        // bind(View) wraps the already inflated root view instead of inflating a
                        // new layout.
                        val bind = bindingClass.getDeclaredMethod(
                            "bind",
                            View::class.java
                        ).invoke(bindingClass, rootView)
                        it.isAccessible = true
                        it.set(any, bind)
                        // Stops after the first matching field, so at most one binding is set per
                        // call.
                        return
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

}
