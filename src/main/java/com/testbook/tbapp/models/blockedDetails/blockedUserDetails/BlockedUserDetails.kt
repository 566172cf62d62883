/*
 * Immutable model holding the reason text for a blocked user.
 */
package com.testbook.tbapp.models.blockedDetails.blockedUserDetails

data class BlockedUserDetails(val reason: String)
