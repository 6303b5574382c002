/*
 * Holds one cart line item, passable as Parcelable or Serializable. writeToParcel writes the
 * twelve fields in constructor order, and CREATOR rebuilds the item through the private Parcel
 * constructor, which reads them back in that same order.
 */
package client.comm.baoding.api.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Only num is a var, so quantity can change in place; sku_id and medal_num default when omitted.
 */
data class ShopingBean( val name:String,
                        val goods_img:String,
                        var num:Int,
                        val price:Double,
                        val shopping_id:String,
                        val goods_id:String,
                        val sku_id:String = "",
                        val store_id:String,
                        val integral :Double,
                        val medal_price:Double,
                        val medal_num:Double = 0.00,
                        val sku:String) :Parcelable, java.io.Serializable{
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the private constructor's read order; changing one without the
     * other shifts every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(name)
        dest.writeString(goods_img)
        dest.writeInt(num)
        dest.writeDouble(price)
        dest.writeString(shopping_id)
        dest.writeString(goods_id)
        dest.writeString(sku_id)
        dest.writeString(store_id)
        dest.writeDouble(integral)
        dest.writeDouble(medal_price)
        dest.writeDouble(medal_num)
        dest.writeString(sku)

    }
    companion object CREATOR : Parcelable.Creator<ShopingBean> {
        override fun createFromParcel(parcel: Parcel): ShopingBean {
            return ShopingBean(parcel)
        }

        override fun newArray(size: Int): Array<ShopingBean?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * A null Parcel or any null string read throws through !!, so no item is built with missing
     * text.
     */
    private constructor(p: Parcel?) : this(
        p?.readString()!!,
        p.readString()!!,
        p.readInt(),
        p.readDouble(),
        p.readString()!!,
        p.readString()!!,
        p.readString()!!,
        p.readString()!!,
        p.readDouble(),
        p.readDouble(),
        p.readDouble(),
        p.readString()!!
    )




}
