package app.garvomex;

public final class UnusedHolder {}
