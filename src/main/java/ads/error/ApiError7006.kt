package ads.error

import app.strings.StringDecoder

class ApiError7006 : ApiError(
    -7006,
    StringDecoder.decode("", "")
)
