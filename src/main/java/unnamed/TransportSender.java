/*
 * Sends events through a TransportInternal, tagging each one with a fixed transport context,
 * transport name, encoding and payload encoder. Both send and schedule build the same SendRequest
 * from these fields plus the event.
 */
package unnamed;

public final class TransportSender<T> implements Transport<T> {
   public final Transformer<T, byte[]> encoder;
   public final String transportName;
   public final Encoding encoding;
   public final TransportContext context;
   public final TransportInternal transport;

   public TransportSender(TransportContext context, String transportName, Encoding encoding, Transformer<T, byte[]> encoder, TransportInternal transport) {
      this.context = context;
      this.transportName = transportName;
      this.encoding = encoding;
      this.encoder = encoder;
      this.transport = transport;
   }

   @Override
   public void send(Event<T> payload) {
      // schedule with a callback that ignores the outcome
      this.schedule(payload, exception -> {});
   }

   @Override
   public void schedule(Event<T> payload, TransportScheduleCallback callback) {
      // The encoder is not applied here; it travels inside the request as its transformer, next to
      // the encoding.
      this.transport.send(SendRequest.builder().setTransportContext(this.context).setEvent(payload).setTransportName(this.transportName).setTransformer(this.encoder).setEncoding(this.encoding).build(), callback);
   }
}
