package app.reporting;

/**
 * The application-wide reporting client, built once by the injection graph. The members its
 * readers call come in with them.
 */
public final class ReportingClient {
}
