package ads.error

import app.strings.StringDecoder

class ApiError8001 : ApiError(
    -8001,
    StringDecoder.decode("", "")
)
