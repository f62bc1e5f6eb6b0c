package ads.error

import app.strings.StringDecoder

class ApiError9005 : ApiError(
    -9005,
    StringDecoder.decode("", "")
)
