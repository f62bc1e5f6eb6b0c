package ads.error

import app.strings.StringDecoder

class ApiError9004 : ApiError(
    -9004,
    StringDecoder.decode("", "")
)
