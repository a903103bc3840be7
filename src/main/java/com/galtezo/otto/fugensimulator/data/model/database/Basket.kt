/*
 * ObjectBox entity for one product entry with its amount and a watchlist flag. createCopy
 * duplicates an entry, optionally with a different flag. equals and hashCode use the same fields,
 * including id, so equal objects always hash alike.
 */
package com.galtezo.otto.fugensimulator.data.model.database

import io.objectbox.annotation.Entity

@Entity
class Basket(
    var id: Long = 0,
    var productName: String,
    var productCode: String,
    var amount: Int,
    var watchlist: Boolean = false,
    var productId: String,
    var productVariantId: String,
    var productOrderCode: String?,
    var productImage: String
) {
    fun createCopy(
        watchlist: Boolean = this.watchlist
    ): Basket {
        // id is not passed, so the copy gets the default 0, which ObjectBox treats as a new object
        // on put rather than an update.
        return Basket(
            productName = productName,
            productCode = productCode,
            productId = productId,
            productImage = productImage,
            amount = amount,
            productVariantId = productVariantId,
            watchlist = watchlist,
            productOrderCode = productOrderCode
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Basket

        // Because id takes part in equality, a createCopy result differs from a stored source
        // whose id is nonzero.
        if (id != other.id) return false
        if (productName != other.productName) return false
        if (productCode != other.productCode) return false
        if (amount != other.amount) return false
        if (watchlist != other.watchlist) return false
        if (productId != other.productId) return false
        if (productVariantId != other.productVariantId) return false
        if (productOrderCode != other.productOrderCode) return false
        if (productImage != other.productImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + productCode.hashCode()
        result = 31 * result + amount
        result = 31 * result + watchlist.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + productVariantId.hashCode()
        // productOrderCode is nullable, so a null value adds 0 to the hash.
        result = 31 * result + (productOrderCode?.hashCode() ?: 0)
        result = 31 * result + productImage.hashCode()
        return result
    }
}
