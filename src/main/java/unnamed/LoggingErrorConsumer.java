/*
 * Logs each Throwable it accepts through Logger5 with the message "error!"; INSTANCE is a shared
 * instance.
 */
package unnamed;

public final class LoggingErrorConsumer<T> implements Consumer<Throwable> {
	public static final LoggingErrorConsumer INSTANCE = new LoggingErrorConsumer();

	public LoggingErrorConsumer() {
	}

	@Override
	public final void accept(Throwable it) {
		Logger5.e(it, "error!");
	}
}
