package ads.error

import app.strings.StringDecoder

class ApiError7002 : ApiError(
    -7002,
    StringDecoder.decode("", "")
)
