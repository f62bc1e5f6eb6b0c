package app.data.day

import ElvoTra.AppContextHolder
import quaveno.decryptBytes
import android.content.Context
import androidx.room.Room
import app.strings.StringDecoder
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTaskDatabase
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * Helper object for initializing the day task database from a prepopulated asset.
 */
object DayTaskDatabaseHelper : Callable<InputStream> {

    lateinit var dao: NoviceAwardDayTaskDao

    fun initDatabase(context: Context) {
        dao = Room.databaseBuilder(
            context,
            NoviceAwardDayTaskDatabase::class.java,
            DATABASE_NAME
        )
            .createFromInputStream(this)
            .build()
            .getDayTaskDao()
    }

    override fun call(): InputStream {
        val context = AppContextHolder.instance().context
        // Decode the prepopulated database asset
        val decoded = decryptBytes(
            context,
            StringDecoder.decode(
                "",
                ""
            )
        )
        return decoded.inputStream()
    }

    @JvmField
    val DATABASE_NAME = StringDecoder.decode(
        "",
        ""
    )
}
