package app.qa.cache

import ElvoTra.AppContextHolder
import android.content.Context
import androidx.room.Room
import app.strings.StringDecoder
import com.b.w.mobile.ui.qa.db.QADatabase
import quaveno.decryptBytes
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

/** The quiz database, built once from its encrypted asset. */
object QaDatabaseStream : Callable<InputStream> {

    private var dao: QuestionDao? = null

    fun initDatabase(context: Context) {
        if (dao != null) return
        dao = Room.databaseBuilder(context, QADatabase::class.java, StringDecoder.decode("", ""))
            .createFromInputStream(this)
            .build()
            .getQuestionDao()
    }

    /** The question numbered [id] (a list with one entry, or empty). */
    fun loadPresets(id: Int): List<Question> = dao?.getById(id).orEmpty()

    override fun call(): InputStream =
        ByteArrayInputStream(decryptBytes(AppContextHolder.instance().context, StringDecoder.decode("", "")))
}
