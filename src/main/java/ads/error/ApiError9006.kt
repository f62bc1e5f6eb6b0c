package ads.error

import app.strings.StringDecoder

class ApiError9006 : ApiError(
    -9006,
    StringDecoder.decode("", "")
)
