package app.withdraw

class WalletPlaceholder
