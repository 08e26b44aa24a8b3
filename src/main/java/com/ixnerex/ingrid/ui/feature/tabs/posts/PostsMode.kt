/*
 * Fixed set of four posts modes, ordered as declared here.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

enum class PostsMode {
	BASIC,
	SCHEDULE,
	COLOR,
	HIDDEN,
}
