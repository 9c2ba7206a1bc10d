/*
 * Runnable that clears the manager's connecting flag under the manager's lock. Unless the helper
 * already reports a connection, it then logs the connection and hands connection to
 * helper.onConnected.
 */
package unnamed;

  public final class ServiceConnectRunnable
    implements Runnable
  {
    public final AnalyticsConnectionManager manager;
    public final ConnectionCallbacks connection;

    public ServiceConnectRunnable(AnalyticsConnectionManager manager, ConnectionCallbacks connection)
    {
      this.manager = manager;
      this.connection = connection;
    }

    @Override
    public final void run()
    {
      // Locking on manager keeps the flag reset and the connected check together relative to other
      // code synchronizing on the same object.
      synchronized (manager)
      {
        AnalyticsConnectionManager.setConnecting(manager, false);
        boolean connected = manager.helper.isConnected();
        // When already connected, only the connecting flag changes.
        if (connected)
          return;
        manager.helper.getLogger().getChannel().info("Connected to service");
        manager.helper.onConnected(connection);
      }
    }
  }
