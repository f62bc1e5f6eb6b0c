package app.withdraw;

public final class UnusedStubTwo {}
