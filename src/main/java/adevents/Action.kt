package adevents

/** A kind of ad event the app reports; [typeCode] is its code in the server's ad action report (RewardAdReportDot). */
enum class Action(val typeCode: Int) {
    LOAD(1),
    LOADED(2),
    SHOW(3),
    CLICK(4),
    CLOSE(5)
}
