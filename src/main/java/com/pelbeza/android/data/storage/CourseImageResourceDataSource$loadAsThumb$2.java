/*
 * Kotlin function reference bound to one ImageView that passes a Drawable to its setImageDrawable;
 * loadAsThumb uses it as the success handler.
 */
package com.pelbeza.android.data.storage;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CourseImageResourceDataSource$loadAsThumb$2 extends FunctionReference implements Function1 {
    CourseImageResourceDataSource$loadAsThumb$2(ImageView imageView) {
        // Arity 1, with the view as the bound receiver, which invoke reads back through the
        // inherited receiver field.
        super(1, imageView);
    }

    /**
     * Name, owner and JVM signature describe the referenced member for Kotlin reflection and for
     * comparing references.
     */
    @Override
    public final String getName() {
        return "setImageDrawable";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ImageView.class);
    }

    @Override
    public final String getSignature() {
        return "setImageDrawable(Landroid/graphics/drawable/Drawable;)V";
    }

    @Override
    public final Object invoke(Object drawable) {
        invoke((Drawable) drawable);
        return Unit.INSTANCE;
    }

    public final void invoke(Drawable drawable) {
        ((ImageView) receiver).setImageDrawable(drawable);
    }
}
