/*
 * Creates a new nh for each request, passing its a, b and c fields in that order.
 */
package unnamed;

public final class ComponentFactory4 implements ih.c {
    @Override
    public ih a(ih.b request) {
        return new nh(request.a, request.b, request.c);
    }
}
