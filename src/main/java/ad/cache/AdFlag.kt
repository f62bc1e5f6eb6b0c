package ad.cache

import androidx.annotation.IntDef

// Allowed flag values
@IntDef(
    AdFlag.FLAG_100,

    AdFlag.FLAG_200,

    AdFlag.FLAG_300,

    AdFlag.FLAG_400,

    AdFlag.FLAG_500,

    AdFlag.FLAG_600,


    )
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION)
internal annotation class AdFlag {
    companion object {

        const val FLAG_100 = 100

        const val FLAG_200 = 200

        const val FLAG_300 = 300

        const val FLAG_400 = 400

        const val FLAG_500 = 500

        const val FLAG_600 = 600
    }


}
