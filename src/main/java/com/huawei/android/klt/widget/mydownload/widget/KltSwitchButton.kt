/*
 * Wraps SwitchCompat so that a Kotlin lambda can listen for checked changes and receive the switch
 * itself, typed as KltSwitchButton, rather than a CompoundButton.
 */
package com.huawei.android.klt.widget.mydownload.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The speed panel's switch ("for every video"), telling its listener which switch turned and how.
 */
class KltSwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    fun setOnCheckedChangeListener(listener: (KltSwitchButton, Boolean) -> Unit) {
        super.setOnCheckedChangeListener { _, checked -> listener(this, checked) }
    }
}
