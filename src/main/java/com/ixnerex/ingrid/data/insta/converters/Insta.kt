/*
 * Turns Instagram and Graph API responses into profile and post database records, and turns those
 * records into core entities. A profile record can be built in two steps: GetUserProfileResp
 * creates it from basic fields, and applyToDbEntity then fills the extra fields into that same
 * object. A post record is built from a DataItem together with a list of children that the caller
 * supplies, each child made with toInstaPostChild. Missing response values mostly become empty
 * strings or 0. Timestamps go through toTimeStamp and media types go through toPostType.
 */
package com.ixnerex.ingrid.data.insta.converters

import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.InstaProfile
import com.ixnerex.ingrid.core.entity.PostChild
import com.ixnerex.ingrid.core.entity.PostType
import com.ixnerex.ingrid.data.fbgraph.net.dto.IgUserInfo
import com.ixnerex.ingrid.data.insta.db.model.InstaPostDbEntity
import com.ixnerex.ingrid.data.insta.db.model.InstaProfileDbEntity
import com.ixnerex.ingrid.data.insta.db.model.PostChildDB
import com.ixnerex.ingrid.data.insta.net.model.GetUserProfileMetaResp
import com.ixnerex.ingrid.data.insta.net.model.media.DataItem
import com.ixnerex.ingrid.data.insta.net.model.signin.GetUserProfileResp

import java.text.SimpleDateFormat
import java.util.Locale

fun InstaProfileDbEntity.toEntity(): InstaProfile {
    return InstaProfile(
        id,
        userName,
        avatarUrl,
        mediaCount,
        fullName,
        biography,
        externalUrl,
        followedBy,
        following,
        avatarUrlHd,
        metadataLoaded,
        accountType = accountType
    )
}

/**
 * Only id and username fall back to empty strings here, and the other response fields are passed
 * through without defaults. avatarUrlHd, externalUrl, accountType and metadataLoaded are not set,
 * so they keep the record's constructor defaults.
 */
fun IgUserInfo.toDbEntity(): InstaProfileDbEntity {
    return InstaProfileDbEntity(
        id = this.id ?: "",
        userName = this.username ?: "",
        mediaCount = this.mediaCount,
        avatarUrl = this.profilePictureUrl,
        fullName = this.name,
        biography = this.biography,
        followedBy = this.followersCount,
        following = this.followsCount
    )
}

// basic info
// usually we have only id, username and mediaCount
fun GetUserProfileResp.toDbEntity(): InstaProfileDbEntity {
    // A missing mediaCount becomes 0 and a missing accountType becomes an empty string. The
    // remaining profile fields keep the constructor defaults until applyToDbEntity fills them in.
    return InstaProfileDbEntity(
        id = this.id ?: "",
        userName = this.username ?: "",
        mediaCount = this.mediaCount ?: 0,
        accountType = this.accountType ?: ""
    )
}


// additional info
fun GetUserProfileMetaResp.applyToDbEntity(dbEntity: InstaProfileDbEntity): InstaProfileDbEntity {
    // Changes the passed record in place and returns that same object. If any level of the graphql
    // and user chain is null, the field is overwritten with an empty string or 0 rather than kept.
    dbEntity.avatarUrl = this.graphql?.user?.profilePicUrl ?: ""
    dbEntity.avatarUrlHd = this.graphql?.user?.profilePicUrlHd ?: ""
    dbEntity.fullName = this.graphql?.user?.fullName ?: ""
    dbEntity.followedBy = this.graphql?.user?.edgeFollowedBy?.count ?: 0
    dbEntity.following = this.graphql?.user?.edgeFollow?.count ?: 0
    dbEntity.biography = this.graphql?.user?.biography ?: ""
    dbEntity.externalUrl = this.graphql?.user?.externalUrl ?: ""
    return dbEntity
}


/**
 * The children are stored exactly as given and are not built from this item. Every record made in
 * one pass gets the caller's updateSessionId.
 */
fun DataItem.toInstaPostDbEntity(
    userId: String,
    updateSessionId: Long,
    children: List<PostChildDB>
): InstaPostDbEntity {
    return InstaPostDbEntity(
        id = this.id ?: "",
        userId = userId,
        mediaType = (this.mediaType ?: "").toPostType(),
        caption = this.caption ?: "",
        permalink = this.permalink ?: "",
        thumbnailUrl = this.thumbnailUrl ?: "",
        mediaUrl = this.mediaUrl ?: "",
        username = this.username ?: "",
        timestamp = (this.timestamp ?: "").toTimeStamp(),
        updateSessionId = updateSessionId,
        children = children
    )
}

fun DataItem.toInstaPostChild(): PostChildDB {
    return PostChildDB(
        id = this.id ?: "",
        mediaType = (this.mediaType ?: "").toPostType(),
        permalink = this.permalink ?: "",
        thumbnailUrl = this.thumbnailUrl ?: "",
        mediaUrl = this.mediaUrl ?: "",
        timestamp = (this.timestamp ?: "").toTimeStamp()
    )
}

/**
 * isHidden is not part of the record and must be supplied by the caller. The children are mapped
 * through toPostCHildren.
 */
fun InstaPostDbEntity.toInstaPostEntity(isHidden: Boolean): InstaPost {
    return InstaPost(
        id,
        userId,
        mediaType,
        caption,
        permalink,
        thumbnailUrl,
        mediaUrl,
        username,
        timestamp,
        isHidden,
        this.children.toPostCHildren()
    )
}

fun List<PostChildDB>.toPostCHildren(): List<PostChild> {
    return this.map {
        PostChild(
            it.id,
            it.mediaType,
            it.permalink,
            it.thumbnailUrl,
            it.mediaUrl,
            it.timestamp
        )
    }
}

/**
 * The pattern expects a numeric offset, so an input like 2021-03-04T10:15:30+0000 parses to epoch
 * milliseconds. Unparseable text gives 0, and so does the empty string that the converters above
 * pass for a missing timestamp.
 */
fun String.toTimeStamp(): Long {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    try {
        return dateFormat.parse(this).time
    } catch (ex: Exception) {
        ex.printStackTrace()
        return 0
    }
}

/**
 * Any value outside the three known names, including the empty string used for a missing type,
 * maps to IMAGE.
 */
fun String.toPostType() = when (this) {
    "CAROUSEL_ALBUM" -> PostType.CAROUSEL_ALBUM
    "IMAGE" -> PostType.IMAGE
    "VIDEO" -> PostType.VIDEO
    else -> PostType.IMAGE
}
