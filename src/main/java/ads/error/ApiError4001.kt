package ads.error

import app.strings.StringDecoder

class ApiError4001 : ApiError(
    -4001,
    StringDecoder.decode("", "")
)
