/*
 * A cached profile row keyed by id. Fields after mediaCount default to empty, zero or false, so a
 * row can be saved before those details are known.
 */
package com.ixnerex.ingrid.data.insta.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "insta_profiles")
class InstaProfileDbEntity (
    @PrimaryKey val id: String,
    val userName: String,
    val mediaCount: Int,
    var avatarUrl: String = "",
    var fullName: String = "",
    var biography: String = "",
    var externalUrl: String = "",
    var followedBy: Int = 0,
    var following: Int = 0,
    var avatarUrlHd: String = "",
    var metadataLoaded: Boolean = false,
    var accountType: String = "",
)
