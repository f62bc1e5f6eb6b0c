package data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A crossword level of the prepopulated idiom database: its number, the hint position and direction. */
@Entity
data class Idiom(
    @PrimaryKey val id: Int,
    val position: String,
    val direction: String,
)
