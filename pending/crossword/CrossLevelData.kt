package crossword

data class CrossLevelData(
    val levelInt: Int,
    val levelStatus: ClueState,
    val reward: Boolean
)
