/*
 * Converts Ingrid spaces, their settings and posts between database records and core entities,
 * copying each field one to one in both directions. The space converters call the settings
 * converters, so a space's nested settings are converted along with it. Each pair of functions
 * maps the same set of fields, so converting a value one way and then back gives a value with the
 * same fields.
 */
package com.ixnerex.ingrid.data.insta.converters

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.IngridSpaceSettings
import com.ixnerex.ingrid.data.posts.db.DBIngridPost
import com.ixnerex.ingrid.data.posts.db.DBIngridSpaceSettings
import com.ixnerex.ingrid.data.posts.db.DbIngridSpace

fun DbIngridSpace.toEntity(): IngridSpace {
    return IngridSpace(
        id = id,
        name = name,
        layout = layout,
        instaUserId = instaUserId,
        fbToken = fbToken,
        settings = settings.toEntity()
    )
}

/**
 * The settings converters carry only the two flags showPlashka and showNotifications, with the
 * same names on both sides.
 */
fun DBIngridSpaceSettings.toEntity(): IngridSpaceSettings {
    return IngridSpaceSettings(
        showPlashka = showPlashka,
        showNotifications = showNotifications
    )
}

fun IngridSpaceSettings.toDBEntity(): DBIngridSpaceSettings {
    return DBIngridSpaceSettings(
        showPlashka = showPlashka,
        showNotifications = showNotifications
    )
}


/**
 * The settings are converted through toDBEntity, which mirrors the settings toEntity call used
 * when reading a space.
 */
fun IngridSpace.toDbEntity(): DbIngridSpace {
    return DbIngridSpace(
        id = id,
        name = name,
        layout = layout,
        instaUserId = instaUserId,
        fbToken = fbToken,
        settings = settings.toDBEntity()
    )
}

/**
 * Two fields change name on the way: the record's id becomes postID and its files become
 * mediaList. Every other field keeps its name.
 */
fun DBIngridPost.toIngridPost(): IngridPost {
    return IngridPost(
        postID = id,
        mediaList = files,
        text = text,
        date = date,
        postState = postState,
        spaceId = spaceId,
        placeHolder = placeHolder,
        sortIndex = sortIndex,
        notificationType = notificationType,
        backMetaData = backMetaData,
        backSyncStatus = backSyncStatus,
    )
}

/**
 * This is the reverse of toIngridPost: postID goes back to id and mediaList goes back to files.
 */
fun IngridPost.toDBIngridPost(): DBIngridPost {
    return DBIngridPost(
        id = postID,
        files = mediaList,
        text = text,
        date = date,
        postState = postState,
        spaceId = spaceId,
        placeHolder = placeHolder,
        sortIndex = sortIndex,
        notificationType = notificationType,
        backMetaData = backMetaData,
        backSyncStatus = backSyncStatus,
    )
}
