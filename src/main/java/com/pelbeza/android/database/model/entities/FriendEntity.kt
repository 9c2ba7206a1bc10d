/*
 * Holds one friend by numeric id, with a nullable name and an avatar.
 */
package com.pelbeza.android.database.model.entities

data class FriendEntity(val id: Long, val name: String?, val avatar: String)
