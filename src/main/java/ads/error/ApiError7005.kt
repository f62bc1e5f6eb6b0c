package ads.error

import app.strings.StringDecoder

class ApiError7005 : ApiError(
    -7005,
    StringDecoder.decode("", "")
)
