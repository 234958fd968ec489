/*
 * Holds one withdrawal tier's amount, count and limit fields, and moves it between components as a
 * Parcelable: nine values are written, and CREATOR reads them back in the same order.
 */
package com.game.idiom.withdraw.withdraw_all

import android.os.Parcel
import android.os.Parcelable

class CashItemData(
    val cashId: Int,
    val cashNum: Double,
    var count: Int,
    var dailyReset: Boolean,
    var levelLimit: Int = 0,
    var adLimit: Int = 0,
    var userLevelLimit: Int = 0,
    var loginDaysLimit: Int = 0,
    var loginDays: Int = 0
) : Parcelable {

    /**
     * True for any positive count or the sentinel -1; zero and all other negative values block
     * withdrawal.
     */
    fun enableWithdraw() = count > 0 || count == -1

    override fun describeContents() = 0
    /**
     * The write order is the format, because createFromParcel reads by position, so moving one
     * write shifts every later field; dailyReset is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cashId)
        dest.writeDouble(cashNum)
        dest.writeInt(count)
        dest.writeInt(if (dailyReset) 1 else 0)
        dest.writeInt(levelLimit)
        dest.writeInt(adLimit)
        dest.writeInt(userLevelLimit)
        dest.writeInt(loginDaysLimit)
        dest.writeInt(loginDays)
    }

    companion object CREATOR : Parcelable.Creator<CashItemData> {
        override fun createFromParcel(parcel: Parcel) = CashItemData(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<CashItemData>(size)
    }
}
