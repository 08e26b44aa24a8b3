/*
 * Holds a profile's fields; metadataLoaded and accountType are mutable, and reassigning them
 * changes equals and hashCode.
 */
package com.ixnerex.ingrid.core.entity

data class InstaProfile(
     val instaUserId:String,
     val userName:String,
     val avatarUrl:String,
     val mediaCount: Int,

     val fullName:String,
     val biography:String,
     val externalUrl:String,

     //followers
     val followedBy:Int,
     //follows
     val following:Int,

     val avatarUrlHd:String,
     //for the loaded profiles is true.
     var metadataLoaded:Boolean,

     var accountType:String,
 )
