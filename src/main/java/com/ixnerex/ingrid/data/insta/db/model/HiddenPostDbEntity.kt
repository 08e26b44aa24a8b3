/*
 * A row here marks the post with this id as hidden.
 */
package com.ixnerex.ingrid.data.insta.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hidden_posts")
class HiddenPostDbEntity (
    @PrimaryKey val id: Long)
