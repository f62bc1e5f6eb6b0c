package ads.error

import app.strings.StringDecoder

class ApiError9002 : ApiError(
    -9002,
    StringDecoder.decode("", "")
)
