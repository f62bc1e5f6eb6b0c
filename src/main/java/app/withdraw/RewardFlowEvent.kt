package app.withdraw

/** The bus message that a reward or withdraw flow ended (the wallet screens refresh on it). */
typealias RewardFlowEvent = WalletPlaceholder
