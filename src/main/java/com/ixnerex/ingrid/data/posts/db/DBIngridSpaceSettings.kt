/*
 * Space display flags read by Gson from JSON, each true when its key is missing.
 */
package com.ixnerex.ingrid.data.posts.db

import com.google.gson.annotations.SerializedName

data class DBIngridSpaceSettings(
	@SerializedName("can_show_plashka")
	val showPlashka: Boolean = true,
	@SerializedName("notifications")
	val showNotifications: Boolean = true,
)
