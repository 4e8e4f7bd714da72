package app.util

import android.content.Context
import com.weldatra.advodroid.api.model.ReactionsResponse

/** What an avatar image shows: the user's picture, else the fallback given. */
fun getAvatarModel(context: Context, avatar: ReactionsResponse.UserAvatarInfo?, fallback: Any?): Any? =
    avatar?.avatarUrl?.takeIf { it.isNotBlank() } ?: fallback
