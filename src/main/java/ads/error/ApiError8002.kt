package ads.error

import app.strings.StringDecoder

class ApiError8002 : ApiError(
    -8002,
    StringDecoder.decode("", "")
)
