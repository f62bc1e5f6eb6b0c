package app.qa.cache

/** Reads the quiz questions; implemented by [RecordDaoImpl]. */
interface QuestionDao {
    fun getById(id: Int): List<Question>
}
