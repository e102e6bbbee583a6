/*
 * Outcomes of a save request; the edit page toasts each one.
 */
package com.melreria.myx.substitute.playway.bean

enum class MiaoYanXiuPlayWayItemSaveState {
    SAVED, FAILED, SUCCESS
}
