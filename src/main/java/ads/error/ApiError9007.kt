package ads.error

import app.strings.StringDecoder

class ApiError9007 : ApiError(
    -9007,
    StringDecoder.decode("", "")
)
