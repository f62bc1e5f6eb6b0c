package ads.error

import app.strings.StringDecoder

/** 视频播放出错 */
class VideoError : ApiError(
    -7004,
    StringDecoder.decode("", "")
)
