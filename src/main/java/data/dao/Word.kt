package data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A candidate word of the prepopulated word database. */
@Entity
data class Word(
    @PrimaryKey val id: Int,
    val word: String,
)
