package app.withdraw

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One withdraw item of the wallet, a row of WithdrawItemDatabase. PageDaoImpl reads and writes the fields (in
 * this column order); the wallet screens read them under the names of the constructor.
 */
@Entity
class WalletItem(
    id: Int,
    coinValue: Int,
    coinNum: Int,
    name: String?,
    type: Int,
    needCount: Int,
    isEnabled: Boolean,
    isSelected: Boolean,
    isLocked: Boolean,
    isNew: Boolean
) {
    @PrimaryKey
    @JvmField var id: Int = id
    @JvmField var ownerId: Int = coinValue
    @JvmField var kind: Int = coinNum
    @JvmField var label: String? = name
    @JvmField var priority: Int = type
    @JvmField var status: Int = needCount
    @JvmField var enabled: Boolean = isEnabled
    @JvmField var pinned: Boolean = isSelected
    @JvmField var archived: Boolean = isLocked
    @JvmField var synced: Boolean = isNew

    val coinValue: Int get() = ownerId
    val coinNum: Int get() = kind
    val name: String? get() = label
    val type: Int get() = priority
    val needCount: Int get() = status
    val isEnabled: Boolean get() = enabled
    val isSelected: Boolean get() = pinned
    val isLocked: Boolean get() = archived
    val isNew: Boolean get() = synced
}

/** The withdraw item under the name the lucky draw and dialogs use. */
typealias WithdrawItemData = WalletItem
