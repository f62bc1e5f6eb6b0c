package app.data.day

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One task of the novice award plan: the plan length ([dayMode] 3/7/14 days), its [day], the
 * task kind ([rewardType]: 1 login, 2 watch ads), how far it is ([progress] of [sortOrder] steps)
 * and whether its [rewardAmount] was claimed. Rows come prepopulated from the asset database.
 */
@Entity
class NoviceAwardDayTask(
    @PrimaryKey @JvmField var id: Int,
    @JvmField var dayMode: Int,
    @JvmField var day: Int,
    @JvmField var claimed: Boolean,
    @JvmField var rewardAmount: Int,
    @JvmField var rewardName: String?,
    @JvmField var rewardType: Int,
    @JvmField var sortOrder: Int,
    @JvmField var visible: Boolean,
    @JvmField var progress: Int
)
