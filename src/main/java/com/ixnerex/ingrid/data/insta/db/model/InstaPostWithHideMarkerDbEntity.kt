/*
 * A post paired with its hide marker. hiddenPost is non-null when hidden_posts holds a row
 * matching the post's id.
 */
package com.ixnerex.ingrid.data.insta.db.model

import androidx.room.Embedded
import androidx.room.Relation

class InstaPostWithHideMarkerDbEntity(
    @Embedded
    val post: InstaPostDbEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        entity = HiddenPostDbEntity::class,
    )
    val hiddenPost: HiddenPostDbEntity?
)
