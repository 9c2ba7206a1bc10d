/*
 * Holds only the pelbezaServerCode of a purchase.
 */
package com.pelbeza.android.database.model.entities

data class InAppPurchaseEntity(val pelbezaServerCode: String)
