package ads.error

import app.strings.StringDecoder

class ApiError7003 : ApiError(
    -7003,
    StringDecoder.decode("", "")
)
