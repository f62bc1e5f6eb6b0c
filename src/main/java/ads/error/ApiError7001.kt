package ads.error

import app.strings.StringDecoder

class ApiError7001 : ApiError(
    -7001,
    StringDecoder.decode("", "")
)
