/*
 * Adapts a Consumer2 callback to q29: a hands the cause to the handler, and the generic invoke
 * casts its argument to Throwable, calls a, and returns dw8.a.
 */
package unnamed;

public final class InvokeOnCancelHandler extends q29 {

	public final Consumer2<Throwable, dw8> handler;

	public InvokeOnCancelHandler(Consumer2<? super Throwable, dw8> handler) {
		this.handler = (Consumer2<Throwable, dw8>) handler;
	}

	@Override
	public void a(Throwable cause) {
		this.handler.invoke(cause);
	}

	@Override
	public Object invoke(Object object) {
		this.a((Throwable) object);
		return dw8.a;
	}

	@Override
	public String toString() {
		return "InvokeOnCancel[" + ObjectDescriptions.a(this.handler) + "@" + ObjectDescriptions.b(this) + "]";
	}
}
