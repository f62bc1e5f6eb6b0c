package app.cache

import ElvoTra.AppContextHolder
import quaveno.decryptBytes
import app.strings.StringDecoder
import androidx.room.Room
import com.b.w.mobile.ui.gchat.simple.db.MessageDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

object MessageDatabaseHolder : Callable<InputStream> {

    private val daoLazy = lazy {
        Room.databaseBuilder(
            AppContextHolder.instance().context,
            MessageDatabase::class.java,
            StringDecoder.decode("","")
        ).createFromInputStream(this).build().messageDao()
    }

    val dao: MessageDao by daoLazy

    override fun call(): InputStream {
        val bytes = decryptBytes(AppContextHolder.instance().context,StringDecoder.decode("",""))
        return ByteArrayInputStream(bytes)
    }
}
