package ad.cache

import androidx.annotation.IntDef

// Allowed ad type values
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER)
@IntDef(
    AdType.TYPE_0,

    AdType.TYPE_1,

    AdType.TYPE_2,

    AdType.TYPE_3,

    AdType.TYPE_4,


    AdType.TYPE_5,

    AdType.TYPE_6,

    )
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
internal annotation class AdType {
    companion object {
        const val TYPE_0 = 0

        const val TYPE_1 = 1

        const val TYPE_2 = 2

        const val TYPE_3 = 3

        const val TYPE_4 = 4

        const val TYPE_5 = 5

        const val TYPE_6 = 6


    }
}
