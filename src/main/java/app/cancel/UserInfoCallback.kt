package app.cancel

import androidx.core.app.proto.GetUinfo

interface UserInfoCallback {
    fun onUserInfoLoaded(userInfo: GetUinfo.GetUserInfoResp)
    fun onLoadFailed()
}
