package data.dao

import android.content.Context
import androidx.room.Room
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase
import app.strings.StringDecoder
import quaveno.decryptBytes
import ElvoTra.AppContextHolder as AppHolder
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

object DatabaseHolder : Callable<InputStream> {
    private lateinit var idiomDb: EntryDao
    private lateinit var wordDb: NameDao

    fun setIdiomDatabase(db: EntryDao) {
        idiomDb = db
    }

    fun setWordDb(db: NameDao) {
        wordDb = db
    }

    fun getIdiomDatabase() = idiomDb

    fun getWordDatabase() = wordDb

    // Room reads the prepackaged database contents from this stream.
    override fun call(): InputStream = ByteArrayInputStream(
        decryptBytes(
            AppHolder.instance().context,
            StringDecoder.decode("", "")
        )
    )

    fun initDatabases(app: Context) {
        setIdiomDatabase(
            Room.databaseBuilder(
                app,
                IdiomDatabase::class.java,
                StringDecoder.decode("", "")
            )
                .createFromInputStream(this).build().entryDao()
        )

        setWordDb(
            Room.databaseBuilder(
                app,
                WordDatabase::class.java,
                StringDecoder.decode("", "")
            )
                .createFromInputStream(this).build().nameDao()
        )
    }
}
