package app.withdraw

/** The withdraw screen that DialogFactory opens: the dialog that counts the ads a withdrawal needs. */
typealias WithdrawScreen = withdraw.WithdrawDialog
