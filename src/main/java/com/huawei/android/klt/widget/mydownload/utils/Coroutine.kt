/*
 * Launches a suspend block in a new coroutine of the receiver scope, logs any Exception, passes it
 * to a handler and always runs a final block. launchWithError and launchWithoutError both wrap
 * tryCatch with an empty finally block. launchWithoutError uses logging as its handler. Each
 * helper returns the launched Job.
 */
package com.huawei.android.klt.widget.mydownload.utils

import com.huawei.android.klt.core.log.LogTool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchWithError(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.(Throwable) -> Unit
) = tryCatch(tryBlock, catchBlock, { })

fun CoroutineScope.launchWithoutError(
    block: suspend CoroutineScope.() -> Unit
) = tryCatch(block, { LogTool.errorWithTagAndThrowable("CoroutineKtx", "error: ", it) }, { })

fun CoroutineScope.tryCatch(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit
) = launch {
    try {
        tryBlock()
    } catch (e: Exception) {
        LogTool.errorWithTagAndThrowable("CoroutineKtx", "error: ", e)
        catchBlock(e)
    } finally {
        finallyBlock()
    }
}
