/*
 * Carries one AI effect entry between screens as a Parcelable. It also serves as a multi-type list
 * entry, with getItemType returning itemType_2 as the view type. The parcel constructor reads the
 * ten fields in exactly the order writeToParcel writes them, so changing one side alone shifts
 * every later value.
 */
package com.quaronia.finevideo.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * AI 特效分类下的一个效果；actionType 区分特效种类，classifyUrl 为效果的参数，lockType 为解锁方式
 */
data class AIEffectClassifyInfoItem(
    val actionType: Int,
    val id: String?,
    val name: String,
    val bgUrl: String,
    val classifyUrl: String,
    val bgUrlSmall: String,
    val lockType: Int,
    val redirectUrl: String?,
    val itemType_2: Int,
    val sort: Int
) : Parcelable, MultiItemEntity {

    override fun getItemType(): Int = itemType_2

    /**
     * A null in the parcel comes back as an empty string for the non-null String fields, while id
     * and redirectUrl keep null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actionType)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(bgUrl)
        parcel.writeString(classifyUrl)
        parcel.writeString(bgUrlSmall)
        parcel.writeInt(lockType)
        parcel.writeString(redirectUrl)
        parcel.writeInt(itemType_2)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<AIEffectClassifyInfoItem> {
        override fun createFromParcel(parcel: Parcel) = AIEffectClassifyInfoItem(parcel)
        override fun newArray(size: Int): Array<AIEffectClassifyInfoItem?> = arrayOfNulls(size)
    }
}
