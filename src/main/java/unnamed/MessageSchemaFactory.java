/*
 * Builds a schema object for a message class. a() asks messageInfoFactory for the class's info and
 * returns c96.i when that info's v() is true. Otherwise it returns a96.p, whose helper arguments
 * depend on whether the class extends o76 and whether isProto2 holds. The no-argument constructor
 * wraps a reflectively found factory, or the m86 default, in an l86.
 */
package unnamed;

public final class MessageSchemaFactory
  implements o96
{
  public static final t86 defaultMessageInfoFactory = new m86();
  public final t86 messageInfoFactory;

  public MessageSchemaFactory()
  {
    this(new l86(p76.c(), createDefaultMessageInfoFactory()));
  }

  public MessageSchemaFactory(t86 paramTypeFactoryRegistry)
  {
    q76.f(paramTypeFactoryRegistry, "messageInfoFactory");
    this.messageInfoFactory = paramTypeFactoryRegistry;
  }

  /**
   * Calls DescriptorMessageInfoFactory.getInstance by reflection; any exception, including a
   * missing class, falls back to defaultMessageInfoFactory.
   */
  public static t86 createDefaultMessageInfoFactory()
  {
    try
    {
      t86 localTypeFactoryRegistry = (t86)Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
      return localTypeFactoryRegistry;
    }
    catch (Exception localException)
    {
    }
    return defaultMessageInfoFactory;
  }

  public static boolean isProto2(u86 paramClassHandler)
  {
    return paramClassHandler.zza() == o76.e.i;
  }

  @Override
  public final <T> m96<T> a(Class<T> paramClass)
  {
    n96.p(paramClass);
    u86 localClassHandler = this.messageInfoFactory.b(paramClass);
    if (localClassHandler.v())
    {
      if (o76.class.isAssignableFrom(paramClass))
        return c96.i(n96.B(), e76.a(), localClassHandler.zzc());
      return c96.i(n96.f(), e76.b(), localClassHandler.zzc());
    }
    // o76 classes get the n96.B, g96.b, f86.c and r86.b helpers; only proto2 info also receives
    // e76, and null is passed otherwise.
    if (o76.class.isAssignableFrom(paramClass))
    {
      if (isProto2(localClassHandler))
        return a96.p(paramClass, localClassHandler, g96.b(), f86.c(), n96.B(), e76.a(), r86.b());
      return a96.p(paramClass, localClassHandler, g96.b(), f86.c(), n96.B(), null, r86.b());
    }
    if (isProto2(localClassHandler))
      return a96.p(paramClass, localClassHandler, g96.a(), f86.a(), n96.f(), e76.b(), r86.a());
    // Unlike the proto2 branch above, this branch passes n96.v() rather than n96.f().
    return a96.p(paramClass, localClassHandler, g96.a(), f86.a(), n96.v(), null, r86.a());
  }
}
