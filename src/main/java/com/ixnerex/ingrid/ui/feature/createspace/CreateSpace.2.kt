package com.ixnerex.ingrid.ui.feature.createspace

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.AppExtensions
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.data.fbgraph.net.FBApi
import com.ixnerex.ingrid.data.fbgraph.net.FBTokenHandler
import com.ixnerex.ingrid.data.fbgraph.net.FbGraphRetrofitBuilder
import com.ixnerex.ingrid.data.fbgraph.net.dto.IgUserInfo

@Composable
fun selectFbPage(token: FbToken, finishClick: (pageId: String, finaltoken: FbToken, spaceName: String) -> Unit) {

    var selected by remember { mutableStateOf<IgUserInfo?>(null) }
    // Runs once when this enters composition. With no keys, a different token does not trigger a
    // new fetch. The list stays empty until every request has returned.
    val pages by produceState(initialValue = listOf<IgUserInfo>()) {
        // Built locally and published in one step, so the UI never shows a partial list.
        var userInfos = mutableListOf<IgUserInfo>()
        val fbApi = FbGraphRetrofitBuilder(FBTokenHandler(token)).retrofit.create(FBApi::class.java)
        // Only pages linked to an Instagram business account are listed
        fbApi.businessAccounts().items.forEach { fbConnectedPage ->
            val id = fbConnectedPage.instagramBusinessAccount.id
            // Pages with no linked Instagram business account have an empty id and are skipped.
            if (id.isNotEmpty()) {
                // One request per linked page, made one after another.
                val userInfo = fbApi.igUserInfo(id)
                userInfos.add(userInfo)
            }
        }
        value = userInfos
        // Preselects the first account so Ok works without a tap. This stays null when no page
        // qualifies.
        selected = userInfos.firstOrNull()
    }
    Box(
        Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(40.dp))
            Text(
                stringResource(R.string.select_fb_page),
                modifier = Modifier.padding(horizontal = 58.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6.copy(fontSize = 24.sp)
            )
            Spacer(Modifier.height(20.dp))
            pages.forEach { userInfo ->
                selectAcc(
                    userInfo.name.ifEmpty { userInfo.username }, // Fallback to username, albeit w/o @
                    Uri.parse(userInfo.profilePictureUrl),
                    selected == userInfo
                ) {
                    selected = userInfo
                }
            }
        }
        circleButton(
            Modifier.align(Alignment.BottomEnd),
            {
                // Ok does nothing while no account is selected.
                selected?.id?.let {
                    finishClick.invoke(
                        it,
                        token,
                        selected?.name?.let { name -> AppExtensions.orIfEmptyThen(name, selected?.username) } ?: ""
                    )
                }
            }
        ) {
            Text("Ok")
        }
    }
}
