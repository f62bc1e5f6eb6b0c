package ads.error

import app.strings.StringDecoder

class ApiError9003 : ApiError(
    -9003,
    StringDecoder.decode("", "")
)
