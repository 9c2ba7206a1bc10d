package unnamed;

public final class LogMessageTask implements Runnable {
    public final MeasurementLogger logger;
    public final int level;
    public final String format;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LogMessageTask(MeasurementLogger logger, int level, String format, Object arg1,
                          Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.format = format;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        PersistedConfig config = this.logger.owner.getPersistedConfig();
        if (config.isInitialized()) {
            if (MeasurementLogger.getClientType(this.logger) == '\u0000') {
                if (this.logger.getConfig().isServiceSide()) {
                    MeasurementLogger serviceLogger = this.logger;
                    serviceLogger.ensureInitialized();
                    MeasurementLogger.setClientType(serviceLogger, 'C');
                } else {
                    MeasurementLogger clientLogger = this.logger;
                    clientLogger.ensureInitialized();
                    MeasurementLogger.setClientType(clientLogger, 'c');
                }
            }
            if (MeasurementLogger.getClientVersion(this.logger) < 0) {
                MeasurementLogger versionLogger = this.logger;
                MeasurementLogger.setClientVersion(versionLogger, versionLogger.getConfig().getVersion());
            }
            char charAt = "01VDIWEA?".charAt(this.level);
            char clientType = MeasurementLogger.getClientType(this.logger);
            long clientVersion = MeasurementLogger.getClientVersion(this.logger);
            String message = MeasurementLogger.formatMessage(true, this.format, this.arg1, this.arg2, this.arg3);
            StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 24);
            sb.append("2");
            sb.append(charAt);
            sb.append(clientType);
            sb.append(clientVersion);
            sb.append(":");
            sb.append(message);
            String entry = sb.toString();
            if (entry.length() > 1024) {
                entry = entry.substring(0, 1024);
            }
            config.errorLog.record(entry, 1);
            return;
        }
        this.logger.log(6, "Persisted config not initialized. Not logging error/warn");
    }
}
