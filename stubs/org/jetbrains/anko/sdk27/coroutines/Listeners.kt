// Stand-in for Anko's coroutine listeners: each event runs its handler in a coroutine on the main thread.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

private fun run(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    GlobalScope.launch(context, CoroutineStart.DEFAULT, block)
}

fun View.onClick(context: CoroutineContext = Dispatchers.Main, handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener { v -> run(context) { handler(v) } }
}

fun View.onLongClick(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnLongClickListener { v -> run(context) { handler(v) }; returnValue }
}

fun View.onScrollChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit
) {
    setOnScrollChangeListener { v, x, y, ox, oy -> run(context) { handler(v, x, y, ox, oy) } }
}

fun RadioGroup.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(group: RadioGroup?, checkedId: Int) -> Unit
) {
    setOnCheckedChangeListener { group, id -> run(context) { handler(group, id) } }
}

fun CompoundButton.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(buttonView: CompoundButton?, isChecked: Boolean) -> Unit
) {
    setOnCheckedChangeListener { button, checked -> run(context) { handler(button, checked) } }
}
