package platform

import app.strings.StringDecoder

data class PlatformEntry(

    val platformId: Int,

    val platformAppId: String?,

) {
    override fun toString(): String {
        return StringBuilder()
            .append(
                StringDecoder.decode("", "")
            ).append(platformId)
            .append(
                StringDecoder.decode("", "")
            ).append(platformAppId)
            .append(')')
            .toString()
    }

}
