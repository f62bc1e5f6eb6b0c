package ads.error

import app.strings.StringDecoder

class ApiError9001 : ApiError(
    -9001,
    StringDecoder.decode("", "")
)
