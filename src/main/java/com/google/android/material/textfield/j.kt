package com.google.android.material.textfield

/**
 * The dropdown end-icon state the shared touch listener's last branch updates: when its popup was
 * last opened ([o]), whether it may be shown again ([m]), and the toggle of its popup ([u]).
 */
abstract class j {
    @JvmField
    var o: Long = 0L

    @JvmField
    var m: Boolean = false

    abstract fun u()
}
