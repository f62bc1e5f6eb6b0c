package app.withdraw;

public final class UnusedStubOne {}
