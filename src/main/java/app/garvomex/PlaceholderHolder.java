package app.garvomex;

public final class PlaceholderHolder {}
