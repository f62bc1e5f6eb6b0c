package crossword

data class CrossLevelData(
    val level: Int,
    val levelStatus: ClueState,
    val reward: Boolean
)
