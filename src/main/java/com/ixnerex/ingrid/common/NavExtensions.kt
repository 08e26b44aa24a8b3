/*
 * Guards NavController moves by checking the current destination first.
 * navigateSafe(NavDirections) navigates only when the current destination defines the action and
 * that action leads somewhere other than the current destination.
 */
@file:JvmName("NavExtensionsKt")

package com.ixnerex.ingrid.common

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.checkIfCanNavigateFrom(currentId: Int) : Boolean {
    return currentDestination?.id == currentId
}

fun NavController.checkIfCanNavigateTo(currentId: Int) : Boolean {
    return currentDestination?.id != currentId
}

fun NavController.checkIfCanNavigateTo(dir: NavDirections) : Boolean {
    // If currentDestination is null, both sides are null and this returns false, which blocks
    // navigation.
    return currentDestination?.getAction(dir.actionId)?.destinationId != currentDestination?.id
}

fun NavController.navigateSafe(dir: NavDirections) {
    if (currentDestination?.getAction(dir.actionId) != null && checkIfCanNavigateTo(dir)) navigate(dir)
}

fun NavController.navigateSafe(actionId: Int) {
    if (currentDestination?.getAction(actionId) != null && checkIfCanNavigateTo(actionId)) navigate(actionId)
}
