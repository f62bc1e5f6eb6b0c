package app.qa.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One quiz question of the prepopulated quiz database, with its right and its wrong answer. */
@Entity
class Question(
    @PrimaryKey val id: Int,
    val question: String?,
    val correctAnswer: String,
    val wrongAnswer: String
)
